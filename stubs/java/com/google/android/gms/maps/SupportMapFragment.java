// Stand-in for Google Maps' SupportMapFragment: a platform Fragment (so <fragment> tags inflate it) holding one map
// (nothing is drawn) that X hands to the map-ready callback later, on the main looper.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import util.AppGlobals;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class SupportMapFragment extends Fragment {
    public GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** getMapAsync */
    public final void getMapAsync(com.google.android.gms.maps.OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap(new com.google.android.gms.maps.MapDelegate());
        }
        if (BitmapDescriptorFactory.delegate == null) {
            BitmapDescriptorFactory.delegate = new com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate();
        }
        final GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }
}

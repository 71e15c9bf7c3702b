// Stand-in for Google Maps' SupportMapFragment: a platform Fragment (so <fragment> tags inflate it) holding one map
// (nothing is drawn) that getMapAsync hands to the map-ready callback later, on the main looper.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;

public class SupportMapFragment extends Fragment {
    public GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** getMapAsync */
    public final void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap(new MapDelegate());
        }
        // What MapsInitializer does: the marker-image factory is ready once a map is.
        if (BitmapDescriptorFactory.delegate == null) {
            BitmapDescriptorFactory.delegate = new IBitmapDescriptorFactoryDelegate();
        }
        final GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }
}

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

import mapview.GoogleMap;

public class SupportMapFragment extends Fragment {
    public GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** getMapAsync */
    public final void X(z5.c_2 callback) {
        if (map == null) {
            map = new GoogleMap(new z5.MapDelegate());
        }
        if (AppGlobals.b == null) {
            AppGlobals.b = new v5.j_2();
        }
        final GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.b(ready));
    }
}

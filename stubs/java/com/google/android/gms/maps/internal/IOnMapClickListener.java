// Stand-in for Google Maps' wrapper that hands a map-click listener to the map (z5.MapDelegate.v2).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.GoogleMap;

public final class IOnMapClickListener {
    public final GoogleMap.OnMapClickListener listener;

    public IOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        listener = listener;
    }
}

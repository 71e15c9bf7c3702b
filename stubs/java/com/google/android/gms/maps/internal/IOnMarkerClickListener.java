// Stand-in for Google Maps' wrapper that hands a marker-click listener to the map (z5.MapDelegate.v3).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.GoogleMap;

public final class IOnMarkerClickListener {
    public IOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
    }
}

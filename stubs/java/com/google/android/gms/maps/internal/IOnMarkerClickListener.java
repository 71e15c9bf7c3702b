// Stand-in for Google Maps' IOnMarkerClickListener, the wrapper that hands a marker-click listener to the map
// (MapDelegate.setOnMarkerClickListener).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.GoogleMap;

public final class IOnMarkerClickListener {
    public IOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
    }
}

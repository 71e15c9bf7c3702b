// Stand-in for Google Maps' CameraUpdate: a change of the camera (made by CameraUpdateFactory), applied to the map state
// by MapDelegate.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    /** Target to move to, or null to keep the current one. */
    public final LatLng target;
    /** Zoom to set, or NaN to keep the current one. */
    public final float zoom;
    /** Added to the zoom (zoom in +1, zoom out -1). */
    public final float zoomBy;
    /** Tilt and bearing to set, or NaN to keep the current ones. */
    public final float tilt;
    public final float bearing;

    CameraUpdate(LatLng target, float zoom, float zoomBy, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}

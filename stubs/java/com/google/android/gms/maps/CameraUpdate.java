// Stand-in for Google Maps' CameraUpdate and the CameraUpdateFactory statics (reached as androidx.appcompat.widget.o_2.i/j/k/n/o):
// a change of the camera, applied to the map state by z5.MapDelegate.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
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

    private CameraUpdate(LatLng target, float zoom, float zoomBy, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraUpdate newCameraPosition(CameraPosition p) {
        return new CameraUpdate(p.target, p.zoom, 0f, p.tilt, p.bearing);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target, Float.NaN, 0f, Float.NaN, Float.NaN);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, 0f, Float.NaN, Float.NaN);
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(null, Float.NaN, 1f, Float.NaN, Float.NaN);
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(null, Float.NaN, -1f, Float.NaN, Float.NaN);
    }
}

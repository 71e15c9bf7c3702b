// Stand-in for Google Maps' GoogleMap: nothing is drawn; everything the app does to the map lands in the state of `delegate`.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    public final MapDelegate delegate;

    public GoogleMap(MapDelegate delegate) {
        this.delegate = delegate;
    }

    /** addMarker */
    public final Marker addMarker(MarkerOptions options) {
        return new Marker(delegate.addMarker(options));
    }

    /** animateCamera: applied at once, there is nothing to animate. */
    public final void animateCamera(CameraUpdate update) {
        delegate.moveCamera(update);
    }

    /** animateCamera over durationMs (the callback, always null here, left out): applied at once. */
    public final void animateCamera(CameraUpdate update, int durationMs) {
        delegate.moveCamera(update);
    }

    /** moveCamera */
    public final void moveCamera(CameraUpdate update) {
        delegate.moveCamera(update);
    }

    /** setMapType: 1 normal, 2 satellite, 3 terrain, 4 hybrid. */
    public final void setMapType(int type) {
        delegate.mapType = type;
    }

    /** OnMarkerClickListener: the app's listener overrides nothing, so a marker click is not consumed. */
    public interface OnMarkerClickListener {
    }

    /** OnMapClickListener */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }
}

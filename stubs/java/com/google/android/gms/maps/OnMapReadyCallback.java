// Stand-in for Google Maps' OnMapReadyCallback: onMapReady(map) runs once the fragment's map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}

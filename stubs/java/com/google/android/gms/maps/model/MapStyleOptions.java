// Stand-in for Google Maps' MapStyleOptions, built from the style JSON (the stand-in map draws no style).
package com.google.android.gms.maps.model;

public final class MapStyleOptions {
    public MapStyleOptions(String json) {
    }
}

// Stand-in for Google Maps' Circle; the circle's state is kept by its delegate in the map (MapDelegate.circles).
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.MapDelegate;

public final class Circle {
    public Circle(MapDelegate.Circle delegate) {
    }
}

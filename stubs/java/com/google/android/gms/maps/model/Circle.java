// Stand-in for Google Maps' Circle; the circle's state is kept by its delegate in the map (z5.MapDelegate.circles).
package com.google.android.gms.maps.model;

public final class Circle {
    public Circle(com.google.android.gms.maps.MapDelegate.Circle delegate) {
    }
}

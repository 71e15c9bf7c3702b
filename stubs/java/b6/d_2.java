// Stand-in for Google Maps' Circle; the circle's state is kept by its delegate in the map (z5.MapDelegate.circles).
package b6;

public final class d_2 {
    public d_2(z5.MapDelegate.Circle delegate) {
    }
}

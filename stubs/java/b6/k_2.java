// Stand-in for Google Maps' Polyline: its delegate a keeps the line's state.
package b6;

public final class k_2 {
    public final z5.MapDelegate.Polyline a;

    public k_2(z5.MapDelegate.Polyline delegate) {
        a = delegate;
    }
}

// Stand-in for Google Maps' Marker: its delegate a keeps the marker's state.
package b6;

public final class h_2 {
    public final z5.MapDelegate.Marker a;

    public h_2(z5.MapDelegate.Marker delegate) {
        a = delegate;
    }
}

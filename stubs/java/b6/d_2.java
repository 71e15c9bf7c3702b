// Stand-in for Google Maps' Circle: its delegate a keeps the circle's state.
package b6;

public final class d_2 {
    public final z5.MapDelegate.Circle a;

    public d_2(z5.MapDelegate.Circle delegate) {
        a = delegate;
    }
}

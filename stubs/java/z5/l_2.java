// Stand-in for Google Maps' wrapper that hands a map-click listener to the map (z5.MapDelegate.v2).
package z5;

public final class l_2 {
    public final a_2.d_2 a;

    public l_2(a_2.d_2 listener) {
        a = listener;
    }
}

// Stand-in for Google Maps' wrapper that hands a marker-click listener to the map (z5.MapDelegate.v3).
package z5;

public final class m_2 {
    public m_2(a_2.b_2 listener) {
    }
}

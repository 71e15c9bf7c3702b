// Stand-in for Play services' ObjectWrapper: wraps an object (here a marker's Bitmap) to hand it to the map.
package n5;

public final class b_2 {
    public b_2(Object value) {
    }
}

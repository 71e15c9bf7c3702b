// Stand-in for Google Maps' BitmapDescriptor: the wrapped marker image.
package b6;

public final class a_2 {
    public final n5.b_2 a;

    public a_2(n5.b_2 image) {
        a = image;
    }
}

// Stand-in for the Google Mobile Ads SDK's NativeAdOptionsParcel under a readable name.
package app.support;

public class NativeAdOptionsParcel extends ym {
    public NativeAdOptionsParcel(int a, boolean b, int c, boolean d, int e, n4.r3_2 f, boolean g, int h, int i, boolean j) { super(a, b, c, d, e, f, g, h, i, j); }
}

// Stand-in for the Google Mobile Ads SDK's NativeAdOptionsParcel under another name.
package adsupport;

public class NativeAdOptionsParcel extends app.support.ym {
    public NativeAdOptionsParcel(int a, boolean b, int c, boolean d, int e, n4.r3_2 f, boolean g, int h, int i, boolean j) { super(a, b, c, d, e, f, g, h, i, j); }
}

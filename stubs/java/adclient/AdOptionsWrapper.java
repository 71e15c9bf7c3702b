// Stand-in for the Google Mobile Ads SDK's VideoOptionsParcel under another name.
package adclient;

public class AdOptionsWrapper extends n4.r3_2 {
    public AdOptionsWrapper(g4.v_2 options) { super(options); }
}

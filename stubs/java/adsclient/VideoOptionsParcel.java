// Stand-in for the Google Mobile Ads SDK's VideoOptionsParcel under a readable name.
package adsclient;

public class VideoOptionsParcel extends n4.r3_2 {
    public VideoOptionsParcel(g4.v_2 options) { super(options); }
}

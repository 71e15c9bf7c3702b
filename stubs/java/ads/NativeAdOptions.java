// Stand-in for the Google Mobile Ads SDK's VideoOptions and its Builder under other names.
package ads;

public class NativeAdOptions extends g4.v_2 {
    public NativeAdOptions(g4.v_2.a_2 builder) { super(builder); }

    public static class NativeAdOptionsBuilder extends g4.v_2.a_2 { public boolean returnUrls; }
}

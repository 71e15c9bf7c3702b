// Stand-in for the Google Mobile Ads SDK's NativeAdOptions and its Builder (f = AdChoices
// placement, e = video options).
package j4;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
        public int f;
        public g4.v_2 e;
    }
}

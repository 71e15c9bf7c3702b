// Stand-in for the Google Mobile Ads SDK's VideoOptions and its Builder (a = start muted).
package g4;

public class v_2 {
    public v_2(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
    }
}

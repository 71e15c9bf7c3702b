// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder.
package g4;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
        public f_2 b() {
            return new f_2(this);
        }
    }
}

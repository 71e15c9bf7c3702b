// Stand-in for the Google Mobile Ads SDK's internal AdListener wrapper.
package n4;

public class t3_2 {
    public t3_2(g4.c_2 listener) {
    }
}

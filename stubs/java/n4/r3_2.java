// Stand-in for the Google Mobile Ads SDK's VideoOptionsParcel.
package n4;

public class r3_2 {
    public r3_2(g4.v_2 options) {
    }
}

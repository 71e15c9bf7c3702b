// Stand-in for the Google Mobile Ads SDK's internal client-API holder.
package n4;

public class p_2 {
    public static final p_2 f = new p_2();
    public final n b = new n();
}

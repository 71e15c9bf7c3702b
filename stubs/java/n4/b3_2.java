// Stand-in for the Google Mobile Ads SDK's internal fallback ad loader.
package n4;

public class b3_2 {
    public b3_2(c3_2 handler) {
    }
}

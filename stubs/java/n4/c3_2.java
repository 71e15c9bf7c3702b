// Stand-in for the Google Mobile Ads SDK's internal no-op handler behind the fallback loader.
package n4;

public class c3_2 {
}

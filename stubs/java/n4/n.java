// Stand-in for the Google Mobile Ads SDK's internal client API.
package n4;

public class n {
}

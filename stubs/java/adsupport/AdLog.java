// Stand-in for the Google Mobile Ads SDK's logging utility under another name.
package adsupport;

public class AdLog extends app.support.s30 {
    public static void error(String message, Throwable error) { h(message, error); }
}

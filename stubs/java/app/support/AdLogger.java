// Stand-in for the Google Mobile Ads SDK's logging utility under another name.
package app.support;

public class AdLogger extends s30 {
    public static void warn(String message, Throwable error) { h(message, error); }
}

// Stand-in for the Google Mobile Ads SDK's logging utility: it writes to the platform log.
package app.support;

import android.util.Log;

public class s30 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}

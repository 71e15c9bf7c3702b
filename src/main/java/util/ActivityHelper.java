package util;

import android.app.Activity;

/**
 * Built by the code-list screens with their activity; it keeps the activity and does nothing else.
 */
public final class ActivityHelper {
    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}

// Stand-in for AndroidX ActivityCompat on the platform call: requestPermissions and its shortened names e and request
// ask the platform for the permissions. The other permission-request names of the app are subclasses of this one.
package androidx.core.app;

import android.app.Activity;
import android.os.Build;

public class ActivityCompat extends androidx.core.content.ContextCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public static void e(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}

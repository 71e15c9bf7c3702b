// Stand-in for AndroidX ActivityCompat on the platform call: requestPermissions asks the platform for the permissions.
package androidx.core.app;

import android.app.Activity;
import android.os.Build;

public class ActivityCompat extends androidx.core.content.ContextCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}

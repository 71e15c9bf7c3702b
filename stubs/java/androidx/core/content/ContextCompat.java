// Stand-in for AndroidX ContextCompat (shortened name) on the platform calls: a and its other names check a permission,
// d loads a drawable. The other permission-check names of the app are subclasses of this one.
package androidx.core.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ContextCompat {
    public static int a(Context context, String permission) {
        return Build.VERSION.SDK_INT < 23 ? PackageManager.PERMISSION_GRANTED : context.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}

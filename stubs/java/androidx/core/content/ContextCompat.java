// Stand-in for AndroidX ContextCompat on the platform calls: checkSelfPermission checks a permission, getDrawable
// loads a drawable.
package androidx.core.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return Build.VERSION.SDK_INT < 23 ? PackageManager.PERMISSION_GRANTED : context.checkSelfPermission(permission);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}

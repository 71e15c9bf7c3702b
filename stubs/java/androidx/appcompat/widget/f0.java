// Stand-in for the AndroidX outline of Settings.canDrawOverlays.
package androidx.appcompat.widget;

import android.content.Context;
import android.provider.Settings;

public final class f0 {
    public static boolean c(Context context) {
        return Settings.canDrawOverlays(context);
    }
}

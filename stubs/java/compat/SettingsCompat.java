// Stand-in for the AndroidX outline of Settings.canDrawOverlays.
package compat;

import android.content.Context;
import android.provider.Settings;

public final class SettingsCompat {
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }
}

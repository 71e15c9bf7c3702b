package compat;

import android.content.Context;
import android.provider.Settings;

/**
 * Calls Settings.canDrawOverlays directly, which requires API 23 or later.
 */
public final class SettingsCompat {
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }
}

package util;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * The display-metrics reader of a1_2 under the name the battery screens use.
 */
public final class ScreenMetrics {
    public static DisplayMetrics getMetrics(Display display) {
        return ScreenMetrics.getMetrics(display);
    }
}

package util;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Reads the metrics of a display; banner widths are worked out from them.
 */
public final class ScreenMetrics {
    public static DisplayMetrics getMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}

package androidx.fragment.app;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Reads the metrics of a display; banner widths are worked out from them.
 */
public final class a1_2 {
    public static DisplayMetrics a(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}

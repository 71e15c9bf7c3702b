/*
 * Wraps a Bitmap as an adaptive Icon through one static call.
 */
package compat;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public final class AdaptiveIconCompat {
    public static Icon toAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}

/*
 * Static pass-throughs: one builds an adaptive Icon from a content Uri, and the other reads the
 * Insets of a WindowInsets object for a given type mask.
 */
package compat;

import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.WindowInsets;

public final class InsetsIconCompat {
    public static Icon toAdaptiveIconFromUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static Insets insetsOf(final WindowInsets insets, final int type) {
        return insets.getInsets(type);
    }
}

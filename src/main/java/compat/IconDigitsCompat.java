/*
 * Static pass-throughs that read an Icon's resource id and the digit strings of ICU
 * DecimalFormatSymbols.
 */
package compat;

import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;

public final class IconDigitsCompat {
    public static int getIconResId(Icon icon) {
        return icon.getResId();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }
}

// Stand-in for OkHttp's Util.format: String.format in the US locale.
package app.threading;

import java.util.Locale;

public final class CommonUtils {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}

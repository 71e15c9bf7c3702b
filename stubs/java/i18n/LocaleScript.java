// Stand-in for the AndroidX outline of Locale.getScript.
package i18n;

import java.util.Locale;

public final class LocaleScript {
    public static String getScript(Locale locale) {
        return locale.getScript();
    }
}

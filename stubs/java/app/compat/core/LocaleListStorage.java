// Stand-in for AndroidX LocaleListInterface: what a locale list offers.
package app.compat.core;

import java.util.Locale;

public interface LocaleListStorage {
    Locale get(int index);

    boolean isEmpty();

    int size();

    String getLanguageTags();

    Object getPlatformList();
}

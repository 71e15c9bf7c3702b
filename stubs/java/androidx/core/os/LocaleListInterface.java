// Stand-in for AndroidX LocaleListInterface: what a locale list offers.
package androidx.core.os;

import java.util.Locale;

public interface LocaleListInterface {
    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    Object getLocaleList();
}

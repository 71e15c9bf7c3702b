// Stand-in for AndroidX LocaleListPlatformWrapper: a locale list backed by the platform LocaleList.
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Forwards each call to the wrapped platform LocaleList; unlike AndroidX, this stub has no indexOf
 * or getFirstMatch.
 */
public final class LocaleListPlatformWrapper implements LocaleListInterface {
    private final LocaleList mLocaleList;

    public LocaleListPlatformWrapper(LocaleList list) {
        this.mLocaleList = list;
    }

    @Override
    public Locale get(int index) {
        return mLocaleList.get(index);
    }

    @Override
    public boolean isEmpty() {
        return mLocaleList.isEmpty();
    }

    @Override
    public int size() {
        return mLocaleList.size();
    }

    @Override
    public String toLanguageTags() {
        return mLocaleList.toLanguageTags();
    }

    @Override
    public Object getLocaleList() {
        return mLocaleList;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListPlatformWrapper && mLocaleList.equals(((LocaleListPlatformWrapper) other).mLocaleList);
    }

    @Override
    public int hashCode() {
        return mLocaleList.hashCode();
    }

    @Override
    public String toString() {
        return mLocaleList.toString();
    }
}

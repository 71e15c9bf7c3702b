// Stand-in for AndroidX LocaleListPlatformWrapper: a locale list backed by the platform LocaleList.
package app.compat.core;

import android.os.LocaleList;

import java.util.Locale;

public final class PlatformLocaleList implements LocaleListStorage {
    private final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }

    @Override
    public Locale get(int index) {
        return list.get(index);
    }

    @Override
    public boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public String getLanguageTags() {
        return list.toLanguageTags();
    }

    @Override
    public Object getPlatformList() {
        return list;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformLocaleList && list.equals(((PlatformLocaleList) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}

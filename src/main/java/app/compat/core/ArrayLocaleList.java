package app.compat.core;

import androidx.activity.result.a_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Array-backed locale list that keeps input order and drops repeated locales.
 */
public final class ArrayLocaleList implements LocaleListStorage {
    public static final Locale[] EMPTY_LOCALES = new Locale[0];
    public final String languageTags;
    public final Locale[] locales;

    static {
        new Locale("en", "XA");
        new Locale("ar", "XB");
        LocaleListCompat.parseLocale("en-Latn");
    }

    public ArrayLocaleList(Locale... locs) {
        // Empty input shares one empty array and an empty tag string.
        if (locs.length == 0) {
            this.locales = EMPTY_LOCALES;
            this.languageTags = "";
            return;
        }
        List<Locale> localeList = new ArrayList<>();
        HashSet<Locale> uniqueLocales = new HashSet<>();
        StringBuilder languageList = new StringBuilder();
        for (int i = 0; i < locs.length; i++) {
            Locale loc = locs[i];
            // A null entry throws NullPointerException naming its index.
            if (loc == null) {
                throw new NullPointerException(MessageFormatter.concat("list[", i, "] is null"));
            } else if (!uniqueLocales.contains(loc)) {
                // Only the first occurrence of each locale is kept, stored as a clone.
                Locale copyLoc = (Locale) loc.clone();
                localeList.add(copyLoc);
                // Tags hold only language and country, e.g. de_CH_1901 contributes "de-CH"; the
                // variant is dropped.
                languageList.append(copyLoc.getLanguage());
                String country = copyLoc.getCountry();
                if (country != null && !country.isEmpty()) {
                    languageList.append('-');
                    languageList.append(copyLoc.getCountry());
                }
                if (i < locs.length - 1) {
                    languageList.append(',');
                }
                uniqueLocales.add(copyLoc);
            }
        }
        this.locales = (Locale[]) localeList.toArray(new Locale[0]);
        this.languageTags = languageList.toString();
    }

    @Override
    public final Locale get(int index) {
        // An out-of-range index returns null instead of throwing.
        if (index < 0 || index >= this.locales.length) {
            return null;
        }
        return this.locales[index];
    }

    @Override
    public final boolean isEmpty() {
        return this.locales.length == 0;
    }

    @Override
    public final int size() {
        return this.locales.length;
    }

    @Override
    public final String getLanguageTags() {
        return this.languageTags;
    }

    @Override
    public final Object getPlatformList() {
        // No platform list backs this implementation, so this is always null.
        return null;
    }

    @Override
    public final int hashCode() {
        // Same scheme as List.hashCode, so equal locales in the same order give equal hashes.
        int hashCode = 1;
        for (Locale loc : this.locales) {
            hashCode = (hashCode * 31) + loc.hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ArrayLocaleList)) {
            return false;
        }
        Locale[] otherLocales = ((ArrayLocaleList) other).locales;
        // Equal only with the same locales in the same order.
        if (this.locales.length != otherLocales.length) {
            return false;
        }
        for (int i = 0; i < this.locales.length; i++) {
            if (!this.locales[i].equals(otherLocales[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.a("[");
        for (int i = 0; i < this.locales.length; i++) {
            builder.append(this.locales[i]);
            if (i < this.locales.length - 1) {
                builder.append(',');
            }
        }
        builder.append("]");
        return builder.toString();
    }
}

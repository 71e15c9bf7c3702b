/*
 * An immutable, ordered list of locales built from varargs. The constructor rejects null elements,
 * skips duplicates and builds a comma-joined language-tag string once. Every query then reads only
 * the stored array or string. Equality and hashing follow element order.
 */
package androidx.core.os;

import util.StringBuilders;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import support.MessageFormatter;

public final class LocaleListCompatWrapper implements LocaleListInterface {
    public static final Locale[] sEmptyList = new Locale[0];
    public final String mStringRepresentation;
    public final Locale[] mList;

    static {
        new Locale("en", "XA");
        new Locale("ar", "XB");
        LocaleListCompat.forLanguageTagCompat("en-Latn");
    }

    public LocaleListCompatWrapper(Locale... locs) {
        // Empty input shares the static empty array and an empty tag string instead of allocating
        // new ones.
        if (locs.length == 0) {
            this.mList = sEmptyList;
            this.mStringRepresentation = "";
            return;
        }
        // Duplicates are detected by Locale.equals through the set, and only the first occurrence
        // is kept, so [en_US, fr, en_US] stores two locales.
        List<Locale> localeList = new ArrayList<>();
        HashSet<Locale> uniqueLocales = new HashSet<>();
        StringBuilder languageList = new StringBuilder();
        for (int i = 0; i < locs.length; i++) {
            Locale loc = locs[i];
            if (loc == null) {
                // A null element aborts construction with a NullPointerException, and no partial
                // list is kept.
                throw new NullPointerException(MessageFormatter.concat("list[", i, "] is null"));
            } else if (!uniqueLocales.contains(loc)) {
                // Each stored locale is a clone, so the list holds its own Locale objects.
                Locale copyLoc = (Locale) loc.clone();
                localeList.add(copyLoc);
                languageList.append(copyLoc.getLanguage());
                String country = copyLoc.getCountry();
                // The country is appended only when present, so en_US gives "en-US" and plain fr
                // gives "fr"; [en_US, fr] yields "en-US,fr".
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
        this.mList = (Locale[]) localeList.toArray(new Locale[0]);
        this.mStringRepresentation = languageList.toString();
    }

    @Override
    public final Locale get(int index) {
        // Out-of-range indexes, including any index on an empty list, return null rather than
        // throwing.
        if (index < 0 || index >= this.mList.length) {
            return null;
        }
        return this.mList[index];
    }

    @Override
    public final boolean isEmpty() {
        return this.mList.length == 0;
    }

    @Override
    public final int size() {
        return this.mList.length;
    }

    @Override
    public final String toLanguageTags() {
        return this.mStringRepresentation;
    }

    @Override
    public final Object getLocaleList() {
        return null;
    }

    @Override
    public final int hashCode() {
        // Uses the same formula as List.hashCode over the locales, so lists equal in the same
        // order hash equally.
        int hashCode = 1;
        for (Locale loc : this.mList) {
            hashCode = (hashCode * 31) + loc.hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Only another wrapper can be equal, and the comparison is element by element, so order
        // matters.
        if (!(other instanceof LocaleListCompatWrapper)) {
            return false;
        }
        Locale[] otherLocales = ((LocaleListCompatWrapper) other).mList;
        if (this.mList.length != otherLocales.length) {
            return false;
        }
        for (int i = 0; i < this.mList.length; i++) {
            if (!this.mList[i].equals(otherLocales[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("[");
        for (int i = 0; i < this.mList.length; i++) {
            builder.append(this.mList[i]);
            if (i < this.mList.length - 1) {
                builder.append(',');
            }
        }
        builder.append("]");
        return builder.toString();
    }
}

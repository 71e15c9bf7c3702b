/*
 * Holds a list of locales behind LocaleListInterface. The create method picks the platform-backed
 * LocaleListPlatformWrapper on API 24 and later, and LocaleListCompatWrapper below that.
 * forLanguageTags splits a comma-separated string and parses each tag, using Locale.forLanguageTag
 * from API 21 and forLanguageTagCompat before that. It then hands the array to create. equals,
 * hashCode and toString forward to mImpl, so instances compare by their wrapped lists.
 */
package androidx.core.os;

import android.os.Build;
import android.os.LocaleList;

import i18n.LocaleScript;
import support.StringFormatter;

import java.util.Locale;

/**
 * Locale list backed by the platform LocaleList on API 24 and later, and by LocaleListCompatWrapper on
 * older versions.
 */
public final class LocaleListCompat {
    /**
     * Built by create with no arguments, so it wraps a zero-length list; forLanguageTags hands
     * back this one shared instance for null or empty input.
     */
    public static final LocaleListCompat sEmptyLocaleList = create();
    /**
     * Set once in the constructor; get, equals, hashCode and toString all forward to it.
     */
    public final LocaleListInterface mImpl;

    public static final class Api21Impl {
        /**
         * Two pseudo-locales; matchesLanguageAndScript refuses a match whenever either side equals
         * one of them, unless both locales are equal.
         */
        public static final Locale[] PSEUDO_LOCALE = {new Locale("en", "XA"), new Locale("ar", "XB")};

        public static Locale forLanguageTag(String str) {
            return Locale.forLanguageTag(str);
        }

        /**
         * Decides whether second can stand in for first. Equal locales match at once, and
         * different languages never match. A pseudo-locale on either side gives false. Otherwise,
         * if first has a script, the scripts must be equal. If the script of first is empty, first
         * must have no country or the same country as second. Example with empty scripts: en
         * against en-GB matches, while en-US against en-GB fails on the country.
         */
        public static boolean matchesLanguageAndScript(Locale first, Locale second) {
            if (first.equals(second)) {
                return true;
            }
            if (!first.getLanguage().equals(second.getLanguage())) {
                return false;
            }
            boolean isSupported = false;
            Locale[] supportedLocalesList = PSEUDO_LOCALE;
            int length = supportedLocalesList.length;
            int i = 0;
            // Linear scan of PSEUDO_LOCALE for first, stopping at the first equal entry.
            while (true) {
                if (i >= length) {
                    break;
                } else if (supportedLocalesList[i].equals(first)) {
                    isSupported = true;
                    break;
                } else {
                    i++;
                }
            }
            // A pseudo-locale only matches itself, and the equals check at the top already
            // returned true for that case.
            if (isSupported) {
                return false;
            }
            boolean isSecondSupported = false;
            Locale[] supportedLocalesList2 = PSEUDO_LOCALE;
            int length2 = supportedLocalesList2.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                } else if (supportedLocalesList2[i2].equals(second)) {
                    isSecondSupported = true;
                    break;
                } else {
                    i2++;
                }
            }
            if (isSecondSupported) {
                return false;
            }
            String firstScript = LocaleScript.getScript(first);
            // Without a script on first, an empty country acts as a wildcard; otherwise the
            // countries must agree.
            if (firstScript.isEmpty()) {
                String country = first.getCountry();
                return country.isEmpty() || country.equals(second.getCountry());
            }
            return firstScript.equals(LocaleScript.getScript(second));
        }
    }

    public static final class Api24Impl {
        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList createLocaleList(Locale... localeArr) {
            return new LocaleList(localeArr);
        }
    }

    public LocaleListCompat(LocaleListInterface impl2) {
        this.mImpl = impl2;
    }

    /**
     * Splitting with limit -1 keeps trailing empty pieces, so "en," yields two tags, the second an
     * empty string that is still parsed into a locale.
     */
    public static LocaleListCompat forLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return sEmptyLocaleList;
        }
        String[] languageTagsArray = languageTags.split(",", -1);
        int length = languageTagsArray.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            // API 21 and later use the standard language-tag parser; older versions fall back to
            // forLanguageTagCompat, which only splits on separators.
            locales[i] = Build.VERSION.SDK_INT >= 21 ? Api21Impl.forLanguageTag(languageTagsArray[i]) : forLanguageTagCompat(languageTagsArray[i]);
        }
        return create(locales);
    }

    /**
     * Index rules, including out-of-range behavior, are those of mImpl.
     */
    public final Locale get(int i) {
        return this.mImpl.get(i);
    }

    public static LocaleListCompat create(Locale... localeArr) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new LocaleListCompat(new LocaleListPlatformWrapper(Api24Impl.createLocaleList(localeArr)));
        }
        return new LocaleListCompat(new LocaleListCompatWrapper(localeArr));
    }

    @Override
    public final boolean equals(Object other) {
        // Requires another LocaleListCompat whose wrapped implementation is equal; hashCode
        // forwards the same way, so equal instances hash alike.
        return (other instanceof LocaleListCompat) && this.mImpl.equals(((LocaleListCompat) other).mImpl);
    }

    @Override
    public final int hashCode() {
        return this.mImpl.hashCode();
    }

    @Override
    public final String toString() {
        return this.mImpl.toString();
    }

    /**
     * Splits on '-' if the tag has one, else on '_'; the first three pieces become language,
     * country and variant, and any further pieces are ignored. Example: "en-US" gives language en
     * and country US, and a tag with no separator becomes a language-only locale. A null tag fails
     * at the first contains call.
     */
    public static Locale forLanguageTagCompat(String languageTag) {
        if (languageTag.contains("-")) {
            String[] splitLanguageTags = languageTag.split("-", -1);
            if (splitLanguageTags.length > 2) {
                return new Locale(splitLanguageTags[0], splitLanguageTags[1], splitLanguageTags[2]);
            }
            if (splitLanguageTags.length > 1) {
                return new Locale(splitLanguageTags[0], splitLanguageTags[1]);
            }
            if (splitLanguageTags.length == 1) {
                return new Locale(splitLanguageTags[0]);
            }
        } else if (!languageTag.contains("_")) {
            return new Locale(languageTag);
        } else {
            String[] splitLanguageTags2 = languageTag.split("_", -1);
            if (splitLanguageTags2.length > 2) {
                return new Locale(splitLanguageTags2[0], splitLanguageTags2[1], splitLanguageTags2[2]);
            }
            if (splitLanguageTags2.length > 1) {
                return new Locale(splitLanguageTags2[0], splitLanguageTags2[1]);
            }
            if (splitLanguageTags2.length == 1) {
                return new Locale(splitLanguageTags2[0]);
            }
        }
        throw new IllegalArgumentException(StringFormatter.concat("Can not parse language tag: [", languageTag, "]"));
    }
}

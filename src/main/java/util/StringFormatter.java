package util;

/**
 * Joins three texts, e.g. the ping output so far, the new line and a line break.
 */
public final class StringFormatter {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}

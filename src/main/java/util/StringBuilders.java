package util;

/**
 * Starts a string built from the given text.
 */
public final class StringBuilders {
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}

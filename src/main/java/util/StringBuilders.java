package util;

/**
 * String-building shortcuts: startWith starts a builder from the given text; appendAndBuild
 * appends two texts to a builder and returns the whole string (a null text reads "null").
 */
public final class StringBuilders {
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}

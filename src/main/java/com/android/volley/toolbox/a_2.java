package com.android.volley.toolbox;

/**
 * Appends two texts to a builder and returns the whole string; a null text reads "null".
 */
public final class a_2 {
    public static String c(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}

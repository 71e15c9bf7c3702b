package androidx.activity.result;

/**
 * Starts a string built from the given text.
 */
public final class a_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}

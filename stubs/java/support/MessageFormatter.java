// Stand-in for an R8 string-concatenation outline.
package support;

public final class MessageFormatter {
    public static String concat(String a, int b, String c) {
        return a + b + c;
    }
}

// Stand-in for an R8 string-concatenation outline.
package support;

public final class StringFormatter {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}

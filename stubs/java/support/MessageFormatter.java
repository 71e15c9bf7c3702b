// Stand-in for an R8 string-concatenation outline.
package support;

final class MessageFormatter {
    static String concat(String a, int b, String c) {
        return a + b + c;
    }
}

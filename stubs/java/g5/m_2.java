// Stand-in for Play services' Preconditions: h = checkNotNull(reference, message).
package g5;

public final class m_2 {
    public static <T> T h(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}

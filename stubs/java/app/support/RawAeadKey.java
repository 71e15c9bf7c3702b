// Stand-in for a Tink key message holding raw key bytes.
package app.support;

public interface RawAeadKey extends KeyMessage {
    KeyBytes getKeyValue();

    /** Stand-in for protobuf's ByteString. */
    interface KeyBytes {
        byte[] toByteArray();
    }
}

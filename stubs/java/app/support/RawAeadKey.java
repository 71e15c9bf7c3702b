// Stand-in for a Tink key message holding raw key bytes.
package app.support;

import com.google.protobuf.MessageLite;

public interface RawAeadKey extends MessageLite {
    KeyBytes getKeyValue();

    /** Stand-in for protobuf's ByteString. */
    interface KeyBytes {
        byte[] toByteArray();
    }
}

// Stand-in for a Tink key message holding raw key bytes.
package app.support;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface RawAeadKey extends MessageLite {
    ByteString getKeyValue();
}

// Stand-in for Tink's AesCtrKey, the cipher part of an AesCtrHmacAeadKey.
package com.google.crypto.tink.proto;

import com.google.protobuf.MessageLite;

public interface AesCtrKey extends MessageLite {
}

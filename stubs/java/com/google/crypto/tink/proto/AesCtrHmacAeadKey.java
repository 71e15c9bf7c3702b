// Stand-in for Tink's AesCtrHmacAeadKey: its cipher part and its MAC part.
package com.google.crypto.tink.proto;

import com.google.protobuf.MessageLite;

public interface AesCtrHmacAeadKey extends MessageLite {
    AesCtrKey getAesCtrKey();

    HmacKey getHmacKey();
}

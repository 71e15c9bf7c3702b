// Stand-in for Tink's HmacKey, the MAC part of an AesCtrHmacAeadKey.
package com.google.crypto.tink.proto;

import com.google.protobuf.MessageLite;

public interface HmacKey extends MessageLite {
    HmacParams getParams();
}

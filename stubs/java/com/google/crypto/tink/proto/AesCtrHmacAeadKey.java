// Stand-in for Tink's AesCtrHmacAeadKey: its cipher part and its MAC part.
package com.google.crypto.tink.proto;

import com.google.protobuf.MessageLite;

public interface AesCtrHmacAeadKey extends MessageLite {
    MessageLite getAesCtrKey();

    MacKey getHmacKey();

    /** The MAC part of the key. */
    interface MacKey extends MessageLite {
        MacParams getParams();
    }

    /** The MAC parameters. */
    interface MacParams {
        int getTagSize();
    }
}

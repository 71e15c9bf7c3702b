// Stand-in for Tink's AesCtrKeyManager: no cipher is available in this build, so getPrimitive always fails.
package com.google.crypto.tink.aead;

import java.security.GeneralSecurityException;
import com.google.protobuf.MessageLite;

public class AesCtrKeyManager {
    public AesCtrKeyManager(int version) {
    }

    public Object getPrimitive(MessageLite key, Class primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("no primitive for " + primitiveClass.getName());
    }
}

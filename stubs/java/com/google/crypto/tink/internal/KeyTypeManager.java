// Stand-in for Tink's KeyTypeManager: no primitive is available in this build, so getPrimitive always fails.
package com.google.crypto.tink.internal;

import com.google.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public abstract class KeyTypeManager {
    public Object getPrimitive(MessageLite key, Class primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("no primitive for " + primitiveClass.getName());
    }
}

// Stand-in for Tink's PrimitiveFactory, extended by dead ParamsKeyFactory and SignatureKeyFactory.
package com.google.crypto.tink.internal;

import java.security.GeneralSecurityException;
import com.google.protobuf.MessageLite;

public abstract class PrimitiveFactory {
    protected PrimitiveFactory(Class primitiveClass) {
    }

    public abstract Object getPrimitive(MessageLite keyMessage) throws GeneralSecurityException;
}

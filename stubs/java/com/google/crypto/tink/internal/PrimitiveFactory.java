// Stand-in for Tink's PrimitiveFactory, extended by dead ParamsKeyFactory and SignatureKeyFactory.
package com.google.crypto.tink.internal;

import com.google.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory {
    protected PrimitiveFactory(Class primitiveClass) {
    }

    public abstract Object getPrimitive(MessageLite keyMessage) throws GeneralSecurityException;
}

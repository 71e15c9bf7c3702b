// Stand-in for Tink's PrimitiveFactory, extended by dead ParamsKeyFactory and SignatureKeyFactory.
package app.support;

import java.security.GeneralSecurityException;

public abstract class PrimitiveCreator {
    protected PrimitiveCreator(Class primitiveClass) {
    }

    public abstract Object createPrimitive(KeyMessage keyMessage) throws GeneralSecurityException;
}

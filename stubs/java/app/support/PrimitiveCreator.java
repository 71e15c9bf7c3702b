// Stand-in for Tink's PrimitiveFactory, extended by dead ParamsKeyFactory and SignatureKeyFactory.
package app.support;

import java.security.GeneralSecurityException;

public abstract class PrimitiveCreator {
    public final Class primitiveClass;

    protected PrimitiveCreator(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object createPrimitive(KeyMessage keyMessage) throws GeneralSecurityException;
}

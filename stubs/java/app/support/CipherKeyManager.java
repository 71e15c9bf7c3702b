// Stand-in for Tink's AesCtrKeyManager: no cipher is available in this build, so getPrimitive always fails.
package app.support;

import java.security.GeneralSecurityException;

public class CipherKeyManager {
    public CipherKeyManager(int version) {
    }

    public Object getPrimitive(KeyMessage key, Class primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("no primitive for " + primitiveClass.getName());
    }
}

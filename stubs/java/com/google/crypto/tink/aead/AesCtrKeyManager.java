// Stand-in for Tink's AesCtrKeyManager (its getPrimitive always fails, see KeyTypeManager).
package com.google.crypto.tink.aead;

import com.google.crypto.tink.internal.KeyTypeManager;

public class AesCtrKeyManager extends KeyTypeManager {
    public AesCtrKeyManager(int version) {
    }
}

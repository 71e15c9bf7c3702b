// Stand-in for Tink's HmacKeyManager: no MAC is available in this build, so getPrimitive always fails.
package com.google.crypto.tink.mac;

import com.google.crypto.tink.aead.AesCtrKeyManager;

public class HmacKeyManager extends AesCtrKeyManager {
    public HmacKeyManager() {
        super(0);
    }
}

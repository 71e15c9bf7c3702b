// Stand-in for Tink's HmacKeyManager (its getPrimitive always fails, see KeyTypeManager).
package com.google.crypto.tink.mac;

import com.google.crypto.tink.internal.KeyTypeManager;

public class HmacKeyManager extends KeyTypeManager {
    public HmacKeyManager() {
    }
}

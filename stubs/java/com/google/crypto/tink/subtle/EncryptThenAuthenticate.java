// Stand-in for Tink's EncryptThenAuthenticate: built from a cipher, a MAC and the tag size.
package com.google.crypto.tink.subtle;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Mac;

public final class EncryptThenAuthenticate implements Aead {
    public EncryptThenAuthenticate(IndCpaCipher cipher, Mac mac, int tagSize) {
    }
}

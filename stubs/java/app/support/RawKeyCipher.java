// Stand-in for a Tink AEAD built from raw key bytes.
package app.support;

import com.google.crypto.tink.Aead;

public final class RawKeyCipher implements Aead {
    public RawKeyCipher(byte[] key) {
    }
}

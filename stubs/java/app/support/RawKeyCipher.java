// Stand-in for a Tink AEAD built from raw key bytes: holds the key.
package app.support;

public final class RawKeyCipher implements AuthenticatedCipher {
    public final byte[] key;

    public RawKeyCipher(byte[] key) {
        this.key = key;
    }
}

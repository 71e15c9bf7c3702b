// Stand-in for a Tink AEAD built from raw key bytes.
package app.support;

public final class RawKeyCipher implements AuthenticatedCipher {
    public RawKeyCipher(byte[] key) {
    }
}

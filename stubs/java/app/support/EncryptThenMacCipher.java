// Stand-in for Tink's EncryptThenAuthenticate: built from a cipher, a MAC and the tag size.
package app.support;

public final class EncryptThenMacCipher implements AuthenticatedCipher {
    public EncryptThenMacCipher(UnauthenticatedCipher cipher, MessageAuthenticator mac, int tagSize) {
    }
}

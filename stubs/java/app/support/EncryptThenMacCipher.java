// Stand-in for Tink's EncryptThenAuthenticate: holds its cipher, its MAC and the tag size.
package app.support;

public final class EncryptThenMacCipher implements AuthenticatedCipher {
    public final UnauthenticatedCipher cipher;
    public final MessageAuthenticator mac;
    public final int tagSize;

    public EncryptThenMacCipher(UnauthenticatedCipher cipher, MessageAuthenticator mac, int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }
}

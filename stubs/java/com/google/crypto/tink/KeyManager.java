// Stand-in for Tink's KeyManager, named by dead KeyManagerRegistry.
package com.google.crypto.tink;

public interface KeyManager {
}

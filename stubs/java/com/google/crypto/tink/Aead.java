// Stand-in for Tink's Aead, named by class literal in dead files.
package com.google.crypto.tink;

public interface Aead {
}

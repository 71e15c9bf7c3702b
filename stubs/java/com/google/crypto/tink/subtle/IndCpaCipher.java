// Stand-in for Tink's IndCpaCipher primitive.
package com.google.crypto.tink.subtle;

public interface IndCpaCipher {
}

// Stand-in for Tink's IndCpaCipher.
package com.google.crypto.tink.subtle;

public interface IndCpaCipher {
}

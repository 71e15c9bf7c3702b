// Stand-in for Tink's Mac.
package com.google.crypto.tink;

public interface Mac {
}

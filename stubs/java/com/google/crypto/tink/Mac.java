// Stand-in for Tink's Mac primitive.
package com.google.crypto.tink;

public interface Mac {
}

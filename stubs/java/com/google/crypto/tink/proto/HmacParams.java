// Stand-in for Tink's HmacParams.
package com.google.crypto.tink.proto;

public interface HmacParams {
    int getTagSize();
}

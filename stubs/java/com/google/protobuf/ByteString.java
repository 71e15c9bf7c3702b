// Stand-in for protobuf's ByteString.
package com.google.protobuf;

public interface ByteString {
    byte[] toByteArray();
}

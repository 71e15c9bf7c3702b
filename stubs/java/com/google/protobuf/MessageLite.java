// Stand-in for protobuf's MessageLite, the key messages Tink's primitive factories take.
package com.google.protobuf;

public interface MessageLite {
}

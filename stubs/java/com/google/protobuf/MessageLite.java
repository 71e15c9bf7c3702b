// Stand-in for the protobuf key message that Tink's primitive factories take.
package com.google.protobuf;

public interface MessageLite {
}

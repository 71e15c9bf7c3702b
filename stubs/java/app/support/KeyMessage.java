// Stand-in for the protobuf key message that Tink's primitive factories take.
package app.support;

public interface KeyMessage {
}

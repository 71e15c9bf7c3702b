// Stand-in for Tink's Mac primitive.
package app.support;

public interface MessageAuthenticator {
}

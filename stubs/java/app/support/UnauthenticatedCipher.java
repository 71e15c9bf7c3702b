// Stand-in for Tink's IndCpaCipher primitive.
package app.support;

public interface UnauthenticatedCipher {
}

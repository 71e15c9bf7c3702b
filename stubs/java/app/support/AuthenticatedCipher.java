// Stand-in for Tink's Aead primitive, named by class literal in dead files.
package app.support;

public interface AuthenticatedCipher {
}

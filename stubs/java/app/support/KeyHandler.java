// Stand-in for Tink's KeyManager, named by dead KeyManagerRegistry.
package app.support;

public interface KeyHandler {
}

package app.support;

import java.security.GeneralSecurityException;
import java.util.Set;

/**
 * Resolves key and primitive handlers; key lookup can throw GeneralSecurityException.
 */
public interface KeyManagerRegistry {
	Class getKeyClass();

	KeyHandler getKeyManager(Class keyClazz) throws GeneralSecurityException;

	Class getPrimitiveClass();

	KeyHandler getPrimitiveManager();

	Set getSupportedKeyTypes();
}

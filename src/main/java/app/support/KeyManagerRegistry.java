/*
 * Declares how callers look up Tink key managers by key class or by primitive, and how they list
 * the supported key types.
 */
package app.support;

import java.security.GeneralSecurityException;
import java.util.Set;
import com.google.crypto.tink.KeyManager;

public interface KeyManagerRegistry {
	Class getKeyClass();

	KeyManager getKeyManager(Class keyClazz) throws GeneralSecurityException;

	Class getPrimitiveClass();

	KeyManager getPrimitiveManager();

	Set getSupportedKeyTypes();
}

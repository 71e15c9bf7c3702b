package app.support;

import java.security.GeneralSecurityException;

public final class SignatureKeyFactory extends PrimitiveCreator {
	public SignatureKeyFactory() {
		super(AuthenticatedCipher.class);
	}

	@Override
	public final Object createPrimitive(KeyMessage keyMessage) throws GeneralSecurityException {
		RawAeadKey rawKey = (RawAeadKey) keyMessage;
		// Uses the raw key bytes directly. Any other key message type fails the cast above.
		return new RawKeyCipher(rawKey.getKeyValue().toByteArray());
	}
}

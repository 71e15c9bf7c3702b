package app.support;

import java.security.GeneralSecurityException;

public final class ParamsKeyFactory extends PrimitiveCreator {
	public ParamsKeyFactory() {
		super(AuthenticatedCipher.class);
	}

	@Override
	public final Object createPrimitive(KeyMessage keyMessage) throws GeneralSecurityException {
		// Any other KeyMessage type fails this cast with ClassCastException.
		CompositeKey compositeKey = (CompositeKey) keyMessage;
		// Builds an encrypt-then-MAC cipher from the key's cipher and MAC parts, with the tag size
		// taken from the MAC key params.
		return new EncryptThenMacCipher((UnauthenticatedCipher) new CipherKeyManager(0).getPrimitive(compositeKey.getCipherKey(), UnauthenticatedCipher.class), (MessageAuthenticator) new MacKeyManager().getPrimitive(compositeKey.getMacKey(), MessageAuthenticator.class), compositeKey.getMacKey().getParams().getTagSize());
	}
}

/*
 * Produces a Tink AEAD primitive from a raw key message by handing its key bytes to RawKeyCipher.
 */
package app.support;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.protobuf.MessageLite;

public final class SignatureKeyFactory extends PrimitiveFactory {
	public SignatureKeyFactory() {
		super(Aead.class);
	}

	@Override
	public final Object getPrimitive(MessageLite keyMessage) throws GeneralSecurityException {
		// Any other key message type fails here with ClassCastException.
		RawAeadKey rawKey = (RawAeadKey) keyMessage;
		return new RawKeyCipher(rawKey.getKeyValue().toByteArray());
	}
}

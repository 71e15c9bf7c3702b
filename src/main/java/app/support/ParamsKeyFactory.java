/*
 * Builds a Tink AEAD primitive from an AES-CTR-HMAC key proto. It pairs an AES-CTR cipher with an
 * HMAC into encrypt-then-authenticate.
 */
package app.support;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.aead.AesCtrKeyManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;
import com.google.crypto.tink.subtle.IndCpaCipher;
import com.google.protobuf.MessageLite;

public final class ParamsKeyFactory extends PrimitiveFactory {
	public ParamsKeyFactory() {
		super(Aead.class);
	}

	@Override
	public final Object getPrimitive(MessageLite keyMessage) throws GeneralSecurityException {
		// Any other key message type throws ClassCastException here.
		AesCtrHmacAeadKey compositeKey = (AesCtrHmacAeadKey) keyMessage;
		// The tag length comes from the HMAC key's own parameters, so the MAC output size and the
		// AEAD tag size stay in step.
		return new EncryptThenAuthenticate((IndCpaCipher) new AesCtrKeyManager(0).getPrimitive(compositeKey.getAesCtrKey(), IndCpaCipher.class), (Mac) new HmacKeyManager().getPrimitive(compositeKey.getHmacKey(), Mac.class), compositeKey.getHmacKey().getParams().getTagSize());
	}
}

/*
 * Key manager for symmetric key protos. It parses key formats from bytes, accepts only AES key
 * sizes, and creates keys holding that many random bytes with version 0. Only the class argument
 * is passed on to the superclass.
 */
package unnamed;

import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.security.GeneralSecurityException;

public final class ProtoKeyManager extends KeyFormatFactory {
    public ProtoKeyManager(SymmetricKeyManager keyManager, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKeyFormat(ProtoMessage message) throws GeneralSecurityException {
        // Rejects formats whose key size is not an AES key size (16 or 32 bytes).
        Validators.validateAesKeySize(((KeyFormatProto) message).getKeySize());
    }

    @Override
    public final Object createKey(ProtoMessage message) {
        // createKey does not check the size again, so it relies on validation having accepted the
        // format. A size of 32 yields 32 random bytes.
        KeyFormatProto keyFormat = (KeyFormatProto) message;
        KeyProto.Builder builder = KeyProto.newBuilder();
        builder.setKeyValue(ByteString.copyFrom(Random.randBytes(keyFormat.getKeySize())));
        builder.setVersion(0);
        return builder.build();
    }

    @Override
    public final ProtoMessage parseKeyFormat(ByteString bytes) {
        // Parses with the empty extension registry.
        return KeyFormatProto.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
    }
}

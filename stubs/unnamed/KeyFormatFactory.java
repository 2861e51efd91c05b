// Stand-in for Tink's KeyTypeManager.KeyFactory.
package unnamed;

import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

/**
 * Abstract key-format factory; unlike Tink's, createKey and parseKeyFormat declare no checked
 * exceptions.
 */
public abstract class KeyFormatFactory {
    public final Class cls;

    public KeyFormatFactory(Class cls) {
        this.cls = cls;
    }

    public abstract void validateKeyFormat(ProtoMessage message) throws GeneralSecurityException;

    public abstract Object createKey(ProtoMessage message);

    public abstract ProtoMessage parseKeyFormat(ByteString bytes);
}

// Stand-in for Tink's generated key format message (field 1: key_size).
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

public final class KeyFormatProto implements ProtoMessage {
    public final int keySize;

    public KeyFormatProto(int keySize) {
        this.keySize = keySize;
    }

    public int getKeySize() {
        return keySize;
    }

    public static KeyFormatProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) {
        // Tag byte, then the key size as a varint.
        byte[] b = bytes.toByteArray();
        int size = 0;
        for (int i = 1; i < b.length; i++) {
            size |= (b[i] & 0x7f) << (7 * (i - 1));
            if (b[i] >= 0) {
                break;
            }
        }
        return new KeyFormatProto(size);
    }
}

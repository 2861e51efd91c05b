// Stand-in for Tink's generated key message (key_value, version) and its builder.
package unnamed;

import com.google.protobuf.ByteString;

public final class KeyProto {
    public ByteString keyValue;
    public int version;

    public static Builder newBuilder() {
        return new Builder();
    }

    public ByteString getKeyValue() {
        return keyValue;
    }

    public static final class Builder {
        public final KeyProto key = new KeyProto();

        public Builder setKeyValue(ByteString keyValue) {
            key.keyValue = keyValue;
            return this;
        }

        public Builder setVersion(int version) {
            key.version = version;
            return this;
        }

        /**
         * build hands out the builder's own key, so later setters alter it, unlike protobuf.
         */
        public KeyProto build() {
            return key;
        }
    }
}

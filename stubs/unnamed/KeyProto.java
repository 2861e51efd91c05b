// Stand-in for Tink's generated key message (key_value, version) and its builder.
package unnamed;

public final class KeyProto extends GeneratedProto {
    public ImmutableBytes keyValue;
    public int version;

    public static Builder newBuilder() {
        return new Builder();
    }

    public ImmutableBytes getKeyValue() {
        return keyValue;
    }

    public static final class Builder {
        public final KeyProto key = new KeyProto();

        public Builder setKeyValue(ImmutableBytes keyValue) {
            key.keyValue = keyValue;
            return this;
        }

        public Builder setVersion(int version) {
            key.version = version;
            return this;
        }

        public KeyProto build() {
            return key;
        }
    }
}

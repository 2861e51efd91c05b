package unnamed;

public final class ProtoKeyManager extends KeyFormatFactory {
    public ProtoKeyManager(SymmetricKeyManager keyManager, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKey(ProtoMessage message) {
        // Rejects formats whose key size KeySizeValidator does not accept.
        KeySizeValidator.validate(((KeyFormatProto) message).getKeySize());
    }

    @Override
    public final Object keyToProto(ProtoMessage message) {
        KeyFormatProto keyFormat = (KeyFormatProto) message;
        KeyProto.Builder builder = KeyProto.newBuilder();
        // Each call draws fresh random bytes of exactly the format's key size. The version is
        // fixed at 0.
        builder.setKeyValue(ImmutableBytes.copyFrom(RandomBytes.generate(keyFormat.getKeySize())));
        builder.setVersion(0);
        return (KeyProto) (GeneratedProto) builder.build();
    }

    @Override
    public final ProtoMessage parseKey(ImmutableBytes bytes) {
        return KeyFormatProto.parseFrom(bytes, ExtensionLookup.getEmpty());
    }
}

// Stand-in for Tink's KeyTypeManager.KeyFactory.
package unnamed;

public abstract class KeyFormatFactory {
    public final Class cls;

    public KeyFormatFactory(Class cls) {
        this.cls = cls;
    }

    public abstract void validateKey(ProtoMessage message);

    public abstract Object keyToProto(ProtoMessage message);

    public abstract ProtoMessage parseKey(ImmutableBytes bytes);
}

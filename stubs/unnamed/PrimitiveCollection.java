// Stand-in for Tink's PrimitiveSet: its primary entry (primitive and identifier).
package unnamed;

public final class PrimitiveCollection<P> {
    public final Entry<P> primary;

    public PrimitiveCollection(Entry<P> primary) {
        this.primary = primary;
    }

    public Entry<P> getPrimary() {
        return primary;
    }

    public static final class Entry<P> {
        public final P primitive;
        public final byte[] identifier;

        public Entry(P primitive, byte[] identifier) {
            this.primitive = primitive;
            this.identifier = identifier;
        }

        public P getPrimitive() {
            return primitive;
        }

        public byte[] getIdentifier() {
            return identifier;
        }
    }
}

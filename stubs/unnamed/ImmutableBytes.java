// Stand-in for protobuf's ByteString.
package unnamed;

public final class ImmutableBytes {
    public final byte[] bytes;

    private ImmutableBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ImmutableBytes copyFrom(byte[] bytes) {
        return new ImmutableBytes(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}

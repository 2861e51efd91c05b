// Stand-in for protobuf's ExtensionRegistryLite.
package unnamed;

public final class ExtensionLookup {
    public static final ExtensionLookup EMPTY = new ExtensionLookup();

    public static ExtensionLookup getEmpty() {
        return EMPTY;
    }
}

// Stand-in for a collection-library marker argument, passed as null.
package unnamed;

public final class AccessorMarker {
    private AccessorMarker() {
    }
}

// Stand-in for a collection-library marker argument, passed as null.
package unnamed;

public final class yz2 {
    private yz2() {
    }
}

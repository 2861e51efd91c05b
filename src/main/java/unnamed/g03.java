package unnamed;

/**
 * An iterable view of a zz2 parent. The yz2 argument is unused.
 */
public abstract class g03 implements Iterable<Object> {
    public g03(zz2 parent, yz2 unused) {
    }
}

package unnamed;

/**
 * An iterable view of a ParentCollection. The AccessorMarker argument is unused.
 */
public abstract class AbstractParentView implements Iterable<Object> {
    public AbstractParentView(ParentCollection parent, AccessorMarker unused) {
    }
}

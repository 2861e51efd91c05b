package unnamed;

import java.util.Iterator;

public final class ParentView extends AbstractParentView {
    public final ParentCollection parent;

    public ParentView(ParentCollection parent) {
        super(parent, null);
        this.parent = parent;
    }

    /**
     * The AccessorMarker argument is ignored.
     */
    public ParentView(ParentCollection parent, AccessorMarker ignored) {
        this(parent);
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator over the parent.
        return new ParentViewIterator(this.parent, null);
    }
}

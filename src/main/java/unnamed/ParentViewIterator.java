package unnamed;

import java.util.Iterator;

/**
 * Iterator over the elements of a ParentCollection. The AccessorMarker argument is unused.
 */
public final class ParentViewIterator implements Iterator<Object> {
    public final Iterator<Object> iterator;

    public ParentViewIterator(ParentCollection parent, AccessorMarker unused) {
        this.iterator = parent.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }
}

package unnamed;

import java.util.Iterator;

/**
 * Iterator over the elements of a zz2 parent. The yz2 argument is unused.
 */
public final class b03 implements Iterator<Object> {
    public final Iterator<Object> a;

    public b03(zz2 parent, yz2 unused) {
        this.a = parent.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.a.hasNext();
    }

    @Override
    public final Object next() {
        return this.a.next();
    }
}

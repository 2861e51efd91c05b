package unnamed;

import java.util.AbstractList;

/**
 * A read-only list whose size comes from getSize(). Changes are refused.
 */
public abstract class AbstractReadOnlyList<E> extends AbstractList<E> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}

package unnamed;

import java.util.AbstractList;

/**
 * Base of the mutable lists. u() makes the list immutable, after which e() refuses every change.
 */
public abstract class ow3<E> extends AbstractList<E> implements jy3 {
    public boolean a = true;

    public final void u() {
        this.a = false;
    }

    public final void e() {
        if (!this.a) {
            throw new UnsupportedOperationException();
        }
    }
}

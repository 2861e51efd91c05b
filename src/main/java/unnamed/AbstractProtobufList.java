package unnamed;

import java.util.AbstractList;

/**
 * Base of the mutable lists. makeImmutable() makes the list immutable, after which
 * ensureIsMutable() refuses every change.
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> implements ProtobufList {
    public boolean isMutable = true;

    public final void makeImmutable() {
        this.isMutable = false;
    }

    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}

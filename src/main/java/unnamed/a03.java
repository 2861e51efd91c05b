package unnamed;

import java.util.Iterator;

public final class a03 extends g03 {
    public final zz2 b;

    public a03(zz2 parent) {
        super(parent, null);
        this.b = parent;
    }

    /**
     * The yz2 argument is ignored.
     */
    public a03(zz2 parent, yz2 ignored) {
        this(parent);
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator over the parent b.
        return new b03(this.b, null);
    }
}

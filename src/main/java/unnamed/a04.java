package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed list. c is the size, and b may be longer than c.
 */
public final class a04<E> extends ow3<E> implements RandomAccess {
    public static final a04<Object> d;
    public E[] b;
    public int c;

    static {
        // d is one shared empty list, and u() is applied once to it.
        a04<Object> emptyList = new a04<>(new Object[0], 0);
        d = emptyList;
        emptyList.u();
    }

    public a04(E[] eArr, int i) {
        this.b = eArr;
        this.c = i;
    }

    public static <E> a04<E> i() {
        return (a04<E>) d;
    }

    public final void f(int i) {
        if (i < 0 || i >= this.c) {
            throw new IndexOutOfBoundsException(h(i));
        }
    }

    public final String h(int i) {
        int i2 = this.c;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(i2);
        return sb.toString();
    }

    @Override
    public final void add(int i, E e) {
        // Every mutator calls e() before any bounds check.
        e();
        // i may equal c, which appends at the end.
        if (i < 0 || i > this.c) {
            throw new IndexOutOfBoundsException(h(i));
        }
        E[] eArr = this.b;
        if (this.c < eArr.length) {
            System.arraycopy(eArr, i, eArr, i + 1, this.c - i);
        } else {
            // Grows to (c*3)/2+1 slots, e.g. 0 becomes 1, 4 becomes 7, and 10 becomes 16. The
            // elements are copied around the gap at i in one pass.
            E[] eArr2 = (E[]) new Object[((this.c * 3) / 2) + 1];
            System.arraycopy(eArr, 0, eArr2, 0, i);
            System.arraycopy(this.b, i, eArr2, i + 1, this.c - i);
            this.b = eArr2;
        }
        this.b[i] = e;
        this.c++;
        modCount++;
    }

    @Override
    public final boolean add(E e) {
        e();
        E[] eArr = this.b;
        if (this.c == eArr.length) {
            this.b = (E[]) Arrays.copyOf(eArr, ((this.c * 3) / 2) + 1);
        }
        this.b[this.c] = e;
        this.c++;
        modCount++;
        return true;
    }

    @Override
    public final E get(int i) {
        f(i);
        return this.b[i];
    }

    @Override
    public final E remove(int i) {
        e();
        f(i);
        E[] eArr = this.b;
        E e = eArr[i];
        int i2 = this.c;
        if (i < i2 - 1) {
            // Shifts the tail left by one. Removing the last element needs no copy.
            System.arraycopy(eArr, i + 1, eArr, i, (i2 - i) - 1);
        }
        this.c--;
        modCount++;
        return e;
    }

    @Override
    public final E set(int i, E e) {
        e();
        f(i);
        E[] eArr = this.b;
        E e2 = eArr[i];
        eArr[i] = e;
        // modCount changes even though the size does not.
        modCount++;
        return e2;
    }

    @Override
    public final int size() {
        return this.c;
    }

    @Override
    public final jy3 a(int i) {
        // The new capacity must be at least the size. Otherwise it throws
        // IllegalArgumentException.
        if (i < this.c) {
            throw new IllegalArgumentException();
        }
        // The returned list works on its own copy of the array, so this list's array is not shared
        // with it.
        return new a04(Arrays.copyOf(this.b, i), this.c);
    }
}

/*
 * Keeps elements in the first size slots of array, growing it by about half when it is full. The
 * shared EMPTY_LIST is frozen, and mutableCopyWithCapacity gives a new mutable list with its own
 * array. Each change calls ensureIsMutable first and bumps modCount, which AbstractList's
 * iterators read to notice changes made while they iterate.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed list. size is the size, and array may be longer than size.
 */
public final class ProtobufArrayList<E> extends AbstractProtobufList<E> implements RandomAccess {
    public static final ProtobufArrayList<Object> EMPTY_LIST;
    public E[] array;
    public int size;

    static {
        // EMPTY_LIST is one shared empty list, and makeImmutable() is applied once to it.
        EMPTY_LIST = new ProtobufArrayList<>(new Object[0], 0);
        EMPTY_LIST.makeImmutable();
    }

    public ProtobufArrayList(E[] array, int size) {
        this.array = array;
        this.size = size;
    }

    /**
     * Returns the one frozen instance under any element type, so adding to it throws
     * UnsupportedOperationException. A caller that needs to add gets a mutable list from
     * mutableCopyWithCapacity.
     */
    public static <E> ProtobufArrayList<E> emptyList() {
        return (ProtobufArrayList<E>) EMPTY_LIST;
    }

    /**
     * The valid range is 0 to size-1, not the array length, so slots past size cannot be read. For
     * example, with size 3 and an array of length 7, index 3 throws.
     */
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
    }

    public final String makeOutOfBoundsExceptionMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    @Override
    public final void add(int index, E element) {
        // Every mutator calls ensureIsMutable() before any bounds check.
        ensureIsMutable();
        // index may equal size, which appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
        if (this.size < this.array.length) {
            System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
        } else {
            // Grows to (size*3)/2+1 slots, e.g. 0 becomes 1, 4 becomes 7, and 10 becomes 16. The
            // elements are copied around the gap at index in one pass.
            E[] newArray = (E[]) new Object[((this.size * 3) / 2) + 1];
            System.arraycopy(this.array, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
            this.array = newArray;
        }
        this.array[index] = element;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean add(E element) {
        ensureIsMutable();
        if (this.size == this.array.length) {
            this.array = Arrays.copyOf(this.array, ((this.size * 3) / 2) + 1);
        }
        this.array[this.size] = element;
        this.size++;
        modCount++;
        return true;
    }

    @Override
    public final E get(int index) {
        ensureIndexInRange(index);
        return this.array[index];
    }

    @Override
    public final E remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        E value = this.array[index];
        if (index < this.size - 1) {
            // Only the elements after index shift down one place. For example, remove(1) with size
            // 4 copies two elements, from 2 and 3 to 1 and 2. Removing the last element moves
            // nothing.
            System.arraycopy(this.array, index + 1, this.array, index, (this.size - index) - 1);
        }
        this.size--;
        modCount++;
        return value;
    }

    @Override
    public final E set(int index, E element) {
        ensureIsMutable();
        ensureIndexInRange(index);
        E previousValue = this.array[index];
        this.array[index] = element;
        modCount++;
        return previousValue;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // A capacity equal to size is allowed. Arrays.copyOf pads the new array with nulls. The
        // copy starts mutable because isMutable defaults to true, even when this list is frozen.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new ProtobufArrayList<>(Arrays.copyOf(this.array, capacity), this.size);
    }
}

/*
 * A growable array-backed list: elements holds the capacity and size counts the used prefix. Every
 * mutator calls a() first, then changes the array and bumps modCount, while reads only check the
 * index. b returns a mutable copy with a chosen capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ac6 extends s06 implements RandomAccess {

    /**
     * Shared empty instance built with isMutable false and a zero-length array.
     */
    public static final ac6 EMPTY = new ac6(new Object[0], 0, false);

    public Object[] elements;
    public int size;

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object remove(int index) {
        a();
        this.checkIndex(index);
        Object[] array = this.elements;
        Object object = array[index];
        // Removing the last element needs no shift; otherwise the later elements move one slot
        // left.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }

        this.size--;
        this.modCount++;
        return object;
    }

    @Override
    public final void add(int index, Object element) {
        a();
        boolean boundsCheck = index >= 0 && index <= this.size;
        if (boundsCheck) {
            Object[] array = this.elements;
            // With spare room the tail shifts right in place; when full, a larger array is built
            // and both halves are copied around the gap.
            if (this.size < array.length) {
                System.arraycopy(array, index, array, index + 1, this.size - index);
            } else {
                array = new Object[MathUtils.mulDivAdd(this.size, 3, 2, 1)];
                System.arraycopy(this.elements, 0, array, 0, index);
                System.arraycopy(this.elements, index, array, index + 1, this.size - index);
            }

            array[index] = element;
            this.elements = array;
            this.size++;
            this.modCount++;
        } else {
            ErrorUtils.indexOutOfBounds(FloatHashUtils.formatPair(index, this.size, "Index:", ", Size:"));
        }
    }

    public ac6(Object[] object1, int size, boolean isMutable) {
        super(isMutable);
        this.elements = object1;
        this.size = size;
    }

    @Override
    public final Marker4 b(int capacity) {
        // A capacity below size fails through Failures.raise; otherwise the copy keeps the size
        // and is always mutable.
        if (capacity >= this.size) {
            Object[] copy = Arrays.copyOf(this.elements, capacity);
            return new ac6(copy, this.size, true);
        } else {
            Failures.raise();
            return null;
        }
    }

    @Override
    public final boolean add(Object element) {
        a();
        Object[] array;
        if (this.size == (array = this.elements).length) {
            // Grows by half plus one. Example: a full array of 10 becomes 16, and a full
            // zero-length array becomes 1.
            array = Arrays.copyOf(array, this.size * 3 / 2 + 1);
            this.elements = array;
        }
        array[this.size++] = element;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int index) {
        // Valid indexes run from 0 to size minus 1; add(int, Object) instead also allows size
        // itself, to append.
        boolean isValid = index >= 0 && index < this.size;
        if (!isValid) {
            ErrorUtils.indexOutOfBounds(FloatHashUtils.formatPair(index, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object set(int index, Object element) {
        a();
        checkIndex(index);
        Object[] array = this.elements;
        Object object = array[index];
        array[index] = element;
        // set increments modCount even though the size is unchanged.
        this.modCount++;
        return object;
    }
}

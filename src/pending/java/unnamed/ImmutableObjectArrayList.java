/*
 * A read-only list over the first length slots of an array. The internal-array accessors return
 * that array itself with the range from 0 to length, without copying. EMPTY wraps a zero-length
 * array.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends ImmutableListBase {
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArrayList(Object[] elements, int length) {
        super(1);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the array size, so slots at or past length stay
        // unreachable; a null slot makes requireNonNull throw.
        int length = this.length;
        IndexChecks.checkElementIndex(index, length);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        // Copies exactly length elements into the start of target, which must hold at least that
        // many or arraycopy throws, and returns that count.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

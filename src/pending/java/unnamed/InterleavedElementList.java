/*
 * Read-only list view over an array in which its elements fill alternating slots starting at an
 * offset, for example offset 1 puts element 2 at slot 5; the view keeps the array reference it was
 * given.
 */
package unnamed;

import java.util.Objects;

public final class InterleavedElementList extends CachedView {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int size;

    public InterleavedElementList(Object[] array, int offset, int size) {
        super(0);
        this.elements = array;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.size);
        // Elements sit at every second slot of the array, starting at the offset.
        Object element = this.elements[index + index + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }
}

/*
 * Read-only list over the first length slots of an array; startIndex, endIndex and backingArray
 * expose that range, 0 to length, of the same array.
 */
package unnamed;

// Immutable list backed by an array
public final class RegularImmutableList2 extends ImmutableListBase {
    public static final RegularImmutableList2 EMPTY;
    public final transient Object[] elements;
    public final transient int length;

    static {
        // Shared empty instance over a zero-length array.
        EMPTY = new RegularImmutableList2(new Object[0], 0);
    }

    public RegularImmutableList2(final Object[] elements, final int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(final Object[] array) {
        final Object[] elements = this.elements;
        final int length = this.length;
        // The target needs at least length slots; the count copied is returned.
        System.arraycopy(elements, 0, array, 0, length);
        return length;
    }

    @Override
    public final int endIndex() {
        return this.length;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final Object get(final int n) {
        IndexChecks.checkElementIndex(n, this.length);
        final Object o = this.elements[n];
        // getClass makes a null slot throw NullPointerException instead of being returned.
        o.getClass();
        return o;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

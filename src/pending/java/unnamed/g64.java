/*
 * The element is fixed at construction, and every query is answered from it. size is 1, contains
 * tests equality against it, and hashCode and toString come from it.
 */
package unnamed;

// Immutable set holding exactly one element.
public final class g64 extends oc2 {
    public final transient Object element;

    public g64(Object obj) {
        // getClass on null throws NullPointerException, so a null element is rejected here.
        obj.getClass();
        this.element = obj;
    }

    @Override
    public final ac2 a() {
        return ac2.p(this.element);
    }

    @Override
    public final int c(int i, Object[] objArr) {
        // Writes the element at index i and returns i+1, the next free slot. The array must have
        // room at index i.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final ImmutableIterator h_4() {
        return new OneElementIterator(this.element);
    }

    @Override
    public final int hashCode() {
        // Matches the Set rule that the hash is the sum of element hashes, which here is a single
        // term.
        return this.element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }
}

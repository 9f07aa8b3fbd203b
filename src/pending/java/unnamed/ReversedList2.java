/*
 * Read-only reversed view of another FrozenList. Each index is mirrored onto the forward list and
 * nothing is copied; reversing the view again returns the original list.
 */
package unnamed;

public final class ReversedList2 extends FrozenList {
    public final transient FrozenList forward;

    public ReversedList2(FrozenList forward) {
        super(1);
        this.forward = forward;
    }

    @Override
    public final boolean contains(Object element) {
        return this.forward.contains(element);
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, size());
        // Index i maps to size-1-i; with size 5, index 0 reads forward element 4.
        return this.forward.get((size() - 1) - index);
    }

    @Override
    public final FrozenList reverse() {
        return this.forward;
    }

    @Override
    public final int indexOf(Object element) {
        // The first match in reverse order is the last match going forward. For forward [x, a, b],
        // lastIndexOf(a) is 1, so indexOf returns 2 - 1 = 1.
        int lastIndexOf = this.forward.lastIndexOf(element);
        if (lastIndexOf >= 0) {
            return (size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final FrozenList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        // Reversed range [from, to) is forward range [size-to, size-from) read backwards. With
        // size 5, subList(1, 3) takes forward indexes 2 and 3 and reverses them.
        return this.forward.subList(size() - toIndex, size() - fromIndex).reverse();
    }

    @Override
    public final int lastIndexOf(Object element) {
        int indexOf = this.forward.indexOf(element);
        if (indexOf >= 0) {
            return (size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.forward.size();
    }
}

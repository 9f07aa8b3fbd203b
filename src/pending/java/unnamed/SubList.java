/*
 * List view over a range of a parent frozen list: it stores the parent, an offset and a length,
 * and copies no elements. Reads and the backing array range are translated through the offset, and
 * taking a sub-list of a view asks the parent directly, so views never nest.
 */
package unnamed;

public final class SubList extends FrozenList {
    public final transient int length;
    public final FrozenList parent;
    public final transient int offset;

    public SubList(FrozenList list, int fromIndex, int length) {
        super(1);
        this.parent = list;
        this.offset = fromIndex;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        // The end is worked out from the parent's start: with parent start 5, offset 2 and length
        // 3, the view covers backing slots 7 to 10.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against this view's own length, not the parent's, before the offset
        // is added.
        IndexChecks.checkElementIndex(index, this.length);

        return this.parent.get(index + this.offset);
    }

    @Override
    public final FrozenList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        FrozenList list = this.parent;
        int offset = this.offset;

        // With offset 4, subList(1, 3) becomes parent.subList(5, 7), so a new view refers straight
        // to the parent.
        return list.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}

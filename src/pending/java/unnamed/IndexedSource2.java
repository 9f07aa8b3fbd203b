/*
 * An index-based source over one of two backings, chosen by the constructor. In mode 0, itemAt
 * returns the iterator of the chained iterable's member at that index; in mode 1, it returns the
 * list's element at that index.
 */
package unnamed;

public final class IndexedSource2 extends IndexedIteratorBase {
    public final Iterable source;
    public final int mode;

    public IndexedSource2(int position, ImmutableList list) {
        // The list form starts at the given position and covers the whole list; the chained form
        // starts at 0 with the given size.
        super(list.size(), position);
        this.mode = 1;
        this.source = list;
    }

    public IndexedSource2(ChainedIterable chained, int size) {
        super(size, 0);
        this.mode = 0;
        this.source = chained;
    }

    @Override
    public final Object itemAt(int index) {
        switch (this.mode) {
            case 0:
                return ((Iterable[]) ((ChainedIterable) this.source).iterables)[index].iterator();
            default:
                return ((ImmutableList) this.source).get(index);
        }
    }
}

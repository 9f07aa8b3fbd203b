/*
 * Exposes one view of a ListSource as list elements, chosen by mode: keys, index-bound entries, or
 * values.
 */
package unnamed;

public final class ListElementAdapter extends ListAdapterBase {
    public final int mode;
    public final ListSource source;

    public ListElementAdapter(ListSource listSource, int i) {
        super(listSource, (byte) 0);
        this.mode = i;
        this.source = listSource;
    }

    @Override
    public final Object get(int i) {
        // Mode 0 reads keyArray, mode 1 builds a new IndexedMapEntry for the index, and any other
        // mode reads valueArray. An index past the array length throws
        // ArrayIndexOutOfBoundsException in the array modes.
        int i2 = this.mode;
        ListSource listSource = this.source;
        switch (i2) {
            case 0:
                Object obj = ListSource.lock;
                return listSource.keyArray()[i];
            case 1:
                return new IndexedMapEntry(listSource, i);
            default:
                Object obj2 = ListSource.lock;
                return listSource.valueArray()[i];
        }
    }
}

/*
 * Read-only list view over an EntryArrayMap that exposes exactly one entry, built from the first
 * key and value in its shared array.
 */
package unnamed;

import java.util.AbstractMap;

public final class EntryListView
extends ListViewBase {
    public final EntryArrayMap source;

    public EntryListView(EntryArrayMap source) {
        super();
        this.source = source;
    }

    @Override
    public final Object get(int n) {
        // With a size bound of 1, only index 0 passes.
        IndexChecks.checkIndex(n, 1);
        // keys and values alternate in one array
        Object[] keysAndValues = (Object[])this.source.keysAndValues;
        // Index n maps to slots 2n and 2n+1, so index 0 reads slots 0 and 1.
        int keyIndex = n + n;
        Object key = keysAndValues[keyIndex];
        // These getClass calls make a null key or value throw NullPointerException.
        key.getClass();
        Object value = keysAndValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return 1;
    }
}

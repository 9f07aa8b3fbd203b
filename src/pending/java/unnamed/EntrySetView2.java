/*
 * Entry-set view over a BackingMap: membership looks up the entry's key in the map, while size,
 * hashing and iteration come from the map's entries list, the map's hashCode and toImmutableList.
 */
package unnamed;

import java.util.Map;

public final class EntrySetView2 extends EntrySetBase {
    public final BackingMap backingMap;

    public EntrySetView2(BackingMap backingMap) {
        super();
        this.backingMap = backingMap;
    }

    @Override
    public final ac2 asList() {
        return new EntrySetList(this);
    }

    @Override
    public final boolean isHashCodeFast() {
        return false;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;

            Object value = this.backingMap.get(entry.getKey());
            // A lookup that returns null counts as absent, so an entry whose value is null never
            // matches.
            return value != null && value.equals(entry.getValue());
        } else {
            return false;
        }
    }

    @Override
    public final boolean isBackingEmpty() {
        return this.backingMap.isPartial();
    }

    @Override
    public final ko4 iterator() {
        // Iteration walks toImmutableList from index 0 rather than the backing map directly.
        return this.toImmutableList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        // Delegates to the backing map's hash, so the set hashes the same as its map.
        return this.backingMap.hashCode();
    }

    @Override
    public final int size() {
        return this.backingMap.entries.size();
    }

}

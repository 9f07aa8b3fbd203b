/*
 * A small metadata map stored as one flat array of alternating keys and values, so entry i keeps
 * its key at 2i and its value at 2i+1. Lookups scan in a line using equals. Put replaces the value
 * of a non-repeatable key that is already present and otherwise appends, so a repeatable key can
 * appear many times.
 */
package unnamed;

import java.util.Arrays;

public final class KeyValueMetadata extends MetadataBase {
    /**
     * There is room for four entries at first, and the array doubles whenever an append would not
     * fit.
     */
    public Object[] entries = new Object[8];
    public int size;

    @Override
    public final int count() {
        return size;
    }

    @Override
    public final MetadataKey keyAt(int i) {
        if (i < this.size) {
            return (MetadataKey) entries[i * 2];
        }
        Assertions.indexOutOfBounds();
        return null;
    }

    @Override
    public final Object get(MetadataKey key) {
        int index = indexOfKey(key);
        if (index != -1) {
            // Only the first matching entry is found, and its value is cast to the key's declared
            // type.
            return key.type.cast(entries[index * 2 + 1]);
        }
        return null;
    }

    @Override
    public final Object valueAt(int i) {
        if (i < this.size) {
            return entries[i * 2 + 1];
        }
        Assertions.indexOutOfBounds();
        return null;
    }

    public final void put(MetadataKey key, Object value) {
        if (!key.repeatable) {
            int index = indexOfKey(key);
            if (index != -1) {
                entries[index * 2 + 1] = value;
                return;
            }
        }
        int ori_size = size + 1;
        Object[] ori_entries = entries;
        // For example, with size 4 and an array of 8, the new size 5 needs 10 slots, so the array
        // grows to 16.
        if (ori_size * 2 > ori_entries.length) {
            entries = Arrays.copyOf(ori_entries, ori_entries.length * 2);
        }
        int i = size;
        Object[] array = entries;
        array[i * 2] = key;
        array[i * 2 + 1] = value;
        size = i + 1;
    }

    public final int indexOfKey(MetadataKey key) {
        for (int i = 0; i < size; i++) {
            // The stored key's equals is called against the argument, so the scan returns the
            // earliest match.
            if (entries[i * 2].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata{");
        for (int i = 0; i < size; i++) {
            sb.append(" '");
            sb.append(keyAt(i));
            sb.append("': ");
            sb.append(valueAt(i));
        }
        sb.append(" }");
        return sb.toString();
    }
}

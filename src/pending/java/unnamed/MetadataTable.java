/*
 * Merges two metadata sections into one view, indexing entries across both as if they were
 * concatenated, primary first. The constructor keeps one slot per distinct entry in indices. A
 * later equal non-repeated entry replaces the earlier slot's index, while a repeated entry records
 * each extra occurrence as a bit above the low five index bits. visit walks those slots, passing
 * single values directly and repeated ones through a lazy supplier.
 */
package unnamed;

import java.util.Set;

public final class MetadataTable extends AbstractMetadataTable {
    public final MetadataSection primary;
    public final MetadataSection secondary;
    public final int[] indices;
    public final int count;

    public MetadataTable(MetadataSection primary, MetadataSection secondary) {
        // Accumulates the mask bits of every entry seen so far, as a quick filter before the
        // equality scan.
        long keys = 0;
        this.primary = primary;
        this.secondary = secondary;
        int size = primary.size() + secondary.size();
        boolean sizeAllowed = true;
        // At most 28 entries fit: the low 5 bits hold a position, and occurrence i sets bit i plus
        // 4, so i equal to 27 reaches bit 31.
        if (size > 28) {
            sizeAllowed = false;
        }
        if (sizeAllowed) {
            this.indices = new int[size];
            int count = 0;
            for (int i = 0; i < size; i++) {
                MetadataEntry entry = getEntry(i);
                long merged = keys | entry.mask;
                int index = -1;
                // If the mask adds no new bit, an equal entry may already exist, so the earlier
                // slots are scanned; otherwise the entry is certainly new.
                if (merged == keys) {
                    // the key bits were seen before: look for an earlier equal entry
                    for (int j = 0; j < count; j++) {
                        // Masking with 31 strips the occurrence bits and recovers the first index.
                        if (entry.equals(getEntry(this.indices[j] & 31))) {
                            index = j;
                            break;
                        }
                    }
                }
                if (index == -1) {
                    this.indices[count] = i;
                    count++;
                } else {
                    int[] indices = this.indices;
                    // For example, if entry 3 repeats entry 0, bit 7 is set in slot 0; a
                    // non-repeated duplicate overwrites the slot with i instead, so the last
                    // occurrence wins.
                    indices[index] = entry.repeated ? indices[index] | (1 << (i + 4)) : i;
                }
                keys = merged;
            }
            this.count = count;
            return;
        }
        Assertions.fail("metadata size too large");
        throw null;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Set keySet() {
        return new MetadataKeySet(this, 0);
    }

    @Override
    public final void visit(MetadataVisitor visitor, LogFormatter logFormatter) {
        for (int i = 0; i < this.count; i++) {
            int key = this.indices[i];
            MetadataEntry entry = getEntry(key & 31);
            if (!entry.repeated) {
                MetadataSection section = this.primary;
                int size = section.size();
                // For example, with a primary section of size 4, key 6 reads value 2 from the
                // secondary section.
                if (key >= size) {
                    section = this.secondary;
                    key -= size;
                }
                visitor.visitValue(entry, entry.type.cast(section.getValue(key)), logFormatter);
            } else {
                // The full key, occurrence bits included, is given to the supplier.
                visitor.visitLazy(entry, new MetadataValueSupplier(this, entry, key), logFormatter);
            }
        }
    }

    /**
     * Maps a combined index to its section; with a primary size of 4, index 5 is secondary entry
     * 1.
     */
    public final MetadataEntry getEntry(int index) {
        MetadataSection section = this.primary;
        int size = section.size();
        if (index >= size) {
            return this.secondary.getEntry(index - size);
        }
        return section.getEntry(index);
    }
}

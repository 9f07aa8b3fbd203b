/*
 * Holds the per-key bookkeeping for a disk store: one clean file, one temporary file and one
 * recorded length for each of the store's valueCount values. It also renders those lengths as
 * text.
 */
package unnamed;

import java.io.File;

public final class CacheEntry {
    public final File[] cleanFiles;
    public final LruDiskStore cache;
    public DiskLruEditor currentEditor;
    public final File[] dirtyFiles;
    public final String key;
    public boolean readable;
    public final long[] lengths;

    public CacheEntry(LruDiskStore cache, String key) {
        this.cache = cache;
        this.key = key;
        int i = cache.valueCount;
        File file = cache.directory;
        this.lengths = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        // With key "k" and valueCount 2, the names are k.0, k.0.tmp, k.1 and k.1.tmp, all placed
        // in the store's directory.
        StringBuilder sb = new StringBuilder();
        sb.append(key).append('.');
        int length = sb.length();
        for (int i2 = 0; i2 < cache.valueCount; i2++) {
            sb.append(i2);
            this.cleanFiles[i2] = new File(file, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i2] = new File(file, sb.toString());
            // Truncating back to "key." lets the next index reuse the same prefix.
            sb.setLength(length);
        }
    }

    /**
     * Each length is preceded by a space, so {5, 12} gives " 5 12" and an empty array gives "".
     */
    public final String joinLengths() {
        StringBuilder sb = new StringBuilder();
        for (long j : this.lengths) {
            sb.append(' ').append(j);
        }
        return sb.toString();
    }
}

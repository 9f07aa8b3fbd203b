/*
 * Holds the state of one cache key with two values: each value's file paths and length, the
 * readable and zombie flags, any open editor and the open-snapshot count. newSnapshot checks these
 * and the clean files on disk before handing out a snapshot.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

public final class DiskLruEntry {
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean zombie;
    public DiskLruEditor currentEditor;
    public int lockingSnapshotCount;
    public final String key;
    public final WriteFailureState cache;

    public DiskLruEntry(WriteFailureState writeFailureState, String str) {
        this.cache = writeFailureState;
        this.key = str;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        // length marks where the index suffix starts, so setLength restores the bare "key." each
        // round; for key "a" the paths are a.0, a.0.tmp, a.1 and a.1.tmp.
        int length = sb.length();
        // Each of the two values has a clean file "key.N" and a temporary file "key.N.tmp".
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final DiskLruSnapshot newSnapshot() throws IOException {
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (!this.cache.fileSystem.exists((Path) arrayList.get(i))) {
                // A clean file went missing: drop the entry.
                try {
                    this.cache.removeEntry(this);
                    return null;
                } catch (IOException unused) {
                    // If removal fails, the caller still gets null.
                    return null;
                }
            }
        }
        // Each snapshot handed out raises lockingSnapshotCount by one.
        this.lockingSnapshotCount++;
        return new DiskLruSnapshot(this.cache, this);
    }
}

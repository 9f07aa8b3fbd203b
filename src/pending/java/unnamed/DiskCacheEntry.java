/*
 * Holds the state of one key in a disk LRU cache. That state is two clean file paths and two
 * temporary dirty paths under the cache directory, their lengths, an optional open editor, and
 * readable and writable flags. newSnapshot opens a source for each clean file and passes them to a
 * CacheSnapshot. If a clean file is missing, it closes the sources already opened, removes the
 * entry from the cache and returns null.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.TimeZone;

import okio.Path;
import okio.Source;

public final class DiskCacheEntry {
    public final DiskLruCache cache;
    public DiskLruCacheEditor currentEditor;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public long sequenceNumber;
    /**
     * Goes up by one for each source that newSnapshot opens while the journal has no errors.
     */
    public int sourceCount;
    public boolean readable;
    public boolean writable;

    public DiskCacheEntry(DiskLruCache diskLruCache, String str) {
        this.cache = diskLruCache;
        this.key = str;
        diskLruCache.getClass();
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        int i = 0;
        while (i < 2) {
            // For key "k", this builds clean files k.0 and k.1 and dirty files k.0.tmp and
            // k.1.tmp. After each pass, setLength trims the builder back to "k.".
            this.cleanFiles.add(this.cache.directory.resolve(sb.append(i).toString()));
            this.dirtyFiles.add(this.cache.directory.resolve(sb.append(".tmp").toString()));
            i++;
            sb.setLength(length);
        }
    }

    public final CacheSnapshot newSnapshot() {
        TimeZone timeZone = TimeZoneHolder.zone;
        if (this.readable) {
            DiskLruCache cache = this.cache;
            // A snapshot is made only when the entry is readable and either the journal has
            // errors, or no editor is open and the entry is not writable.
            if (cache.hasJournalErrors || currentEditor == null && !writable) {
                ArrayList sources = new ArrayList();
                long[] lengthsCopy = lengths.clone();
                int i = 0;
                int index = 0;
                try {
                    for (; index < 2; index++) {
                        Source source = cache.fileSystem.source((Path) cleanFiles.get(index));
                        // When the journal has errors, the raw source is used and sourceCount
                        // stays the same.
                        if (!cache.hasJournalErrors) {
                            sourceCount++;
                            source = new EntrySource(source, cache, this);
                        }
                        sources.add(source);
                    }
                    return new CacheSnapshot(this.cache, this.key, this.sequenceNumber, sources);
                } catch (FileNotFoundException e) {
                    // A file is missing: close what was opened and drop the entry
                    int size = sources.size();
                    while (i < size) {
                        Object opened = sources.get(i);
                        i++;
                        IoUtils.closeQuietly((Source) opened);
                    }
                    try {
                        // An IOException from removeEntry is swallowed, so the caller gets null
                        // either way.
                        cache.removeEntry(this);
                        return null;
                    } catch (IOException e1) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}

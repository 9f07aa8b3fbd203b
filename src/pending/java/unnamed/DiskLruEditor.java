/*
 * An edit handle for a disk LRU cache, built in one of two modes. With a DiskLruCache and
 * CacheEntry it uses java.io.File and the cache's monitor; with a WriteFailureState and
 * DiskLruEntry it uses okio paths and the state's lock object. cache and entry are typed Object
 * and cast per method, so abort and getFile expect the first mode, and commit and getDirtyFile
 * expect the second.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Serializable;

import okio.FileSystem;
import okio.Path;

public final class DiskLruEditor {

    public boolean closed;
    public Object cache;
    public Object entry;
    public Serializable written; // boolean[] of the values written by this edit

    // Constructor for CacheEntry path
    public DiskLruEditor(DiskLruCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
        // A readable entry gets no array, so written stays null and getFile then skips marking
        // slot 0.
        this.written = entry.readable ? null : new boolean[cache.valueCount];
    }

    // Constructor for DiskLruEntry path
    public DiskLruEditor(WriteFailureState cache, DiskLruEntry entry) {
        this.cache = cache;
        this.entry = entry;
        // getDirtyFile indexes this array, so in this mode only indices 0 and 1 are accepted.
        this.written = new boolean[2];
    }

    public DiskLruEditor() {
    }

    public void abort() {
        ((DiskLruCache) this.cache).completeEdit(this, false);
    }

    // Called via DiskLruEntry path
    public void commit(boolean success) {
        WriteFailureState lruCache = (WriteFailureState) this.cache;
        synchronized (lruCache.lock) {
            if (closed) {
                throw new IllegalStateException("editor is closed");
            }
            // The edit is completed only if the entry still names this editor as current. Either
            // way the editor is then closed, so a second commit throws.
            if (SafeComparisons.objectsEqual(((unnamed.DiskLruEntry) entry).currentEditor, this)) {
                lruCache.completeEdit(this, success);
            }
            closed = true;
        }
    }

    public Path getDirtyFile(int i) {
        try {
            WriteFailureState lruCache = (WriteFailureState) this.cache;
            Path path;
            synchronized (lruCache.lock) {
                if (closed) {
                    throw new IllegalStateException("editor is closed");
                }

                ((boolean[]) written)[i] = true;
                Object obj = ((unnamed.DiskLruEntry) this.entry).dirtyFiles.get(i);
                FileSystem fileSystem = lruCache.fileSystem;
                Path dirtyPath = (okio.Path) obj;

                // Opening a sink and closing it at once creates an empty file, so the returned
                // path names an existing file. Checked exceptions from close are dropped, while
                // runtime ones propagate.
                if (!fileSystem.exists(dirtyPath)) {
                    Closeable closeable = fileSystem.sink(dirtyPath);
                    try {
                        closeable.close();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception e) {
                        // ignored
                    }
                }
                path = (okio.Path) obj;
            }
            return path;
        } catch (Throwable t) {
            // sneakyThrow rethrows checked file-system exceptions unwrapped, without a throws
            // clause.
            throw sneakyThrow(t);
        }
    }


    public File getFile() {
        DiskLruCache diskCache = (DiskLruCache) this.cache;

        synchronized (diskCache) {
            // entry field holds CacheEntry here
            CacheEntry cacheEntry = (CacheEntry) this.entry;
            // Only the entry's current editor may take the file. mkdirs then makes sure the cache
            // directory exists before the caller writes to the returned dirty file.
            if (cacheEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!cacheEntry.readable) {
                ((boolean[]) this.written)[0] = true;
            }
            File parent = cacheEntry.dirtyFiles[0];
            ((DiskLruCache) this.cache).directory.mkdirs();
            return parent;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

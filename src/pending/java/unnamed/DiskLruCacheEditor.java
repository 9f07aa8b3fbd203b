/*
 * Editor over one cache entry that hands out per-index sinks and is closed once through a() or
 * b(). Both run under the cache lock, throw IllegalStateException on a second close, and call
 * cache.k with false or true respectively only while z66.d(entry.g, this) holds; d(i) returns a
 * writing sink under the same lock and check.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Okio;
import okio.Path;
import okio.Sink;

public final class DiskLruCacheEditor {
    public boolean closed;
    public final iy0 cache;
    public final yx0 entry;
    public final boolean[] written;

    public DiskLruCacheEditor(iy0 cache, yx0 entry) {
        this.cache = cache;
        this.entry = entry;
        // Holds one flag for each of indexes 0 and 1; it is left null when entry.e is set, which
        // is why d only marks it when entry.e is false.
        this.written = entry.e ? null : new boolean[2];
    }

    public final void a() {
        iy0 cache = this.cache;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (z66.d(this.entry.g, this)) {
                cache.k(this, false);
            }
            this.closed = true;
        }
    }

    public final void b() {
        iy0 cache = this.cache;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (z66.d(this.entry.g, this)) {
                cache.k(this, true);
            }
            this.closed = true;
        }
    }

    public final void c() {
        yx0 entry = this.entry;
        // Runs without the lock and without the closed check; when cache.m is false it only sets
        // entry.f instead of calling k.
        if (z66.d(entry.g, this)) {
            iy0 cache = this.cache;
            if (cache.m) {
                cache.k(this, false);
            } else {
                entry.f = true;
            }
        }
    }

    public final Sink d(int i) throws IOException {
        iy0 cache = this.cache;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (!z66.d(this.entry.g, this)) {
                // Writes to a blackhole are discarded, so a failed check here or a missing file
                // gives a sink that drops data instead of an exception.
                return Okio.blackhole();
            }
            yx0 entry = this.entry;
            if (!entry.e) {
                this.written[i] = true;
            }
            Path path = (Path) entry.d.get(i);
            try {
                Sink sink = cache.c.sink(path);
                DispatchFunction1 dispatchFunction1 = new DispatchFunction1(3, cache, this);
                return new n71(sink, dispatchFunction1);
            } catch (FileNotFoundException unused) {
                return Okio.blackhole();
            }
        }
    }
}

/*
 * Closeable group of okio sources that also carries a name, a length and a cache reference.
 * Closing the group passes each source, in list order, to IoUtils.closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

import okio.Source;

public final class SourceGroup implements Closeable {
    public final iy0 cache;
    public final String name;
    public final ArrayList sources;
    public final long length;

    public SourceGroup(iy0 diskLruCache, String str, long j2, ArrayList arrayList) {
        this.cache = diskLruCache;
        this.name = str;
        this.length = j2;
        this.sources = arrayList;
    }

    @Override
    public final void close() {
        // Only the listed sources are closed; the cache reference is left as it is.
        Iterator it = this.sources.iterator();
        while (it.hasNext()) {
            IoUtils.closeQuietly((Source) it.next());
        }
    }
}

/*
 * Immutable record pairing a weak reference with a map and a long timestamp, all fixed at
 * construction.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

// Weak reference cache entry
public final class WeakCacheEntry {

    public final WeakReference reference;
    public final Map map;
    public final long timestamp;

    public WeakCacheEntry(final WeakReference reference, final Map map, final long timestamp) {
        this.reference = reference;
        this.map = map;
        this.timestamp = timestamp;
    }
}

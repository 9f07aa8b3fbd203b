/*
 * Cache key built from a dispatcher's primary and secondary values, compared by key and version
 * only.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final KeySpec key;
    public final Integer version;

    public CacheKey(ViewDispatcher viewDispatcher) {
        // Unchecked casts: a primary that is not a KeySpec, or a secondary that is not an Integer,
        // throws ClassCastException here.
        this.key = (KeySpec) viewDispatcher.primary;
        this.version = (Integer) viewDispatcher.secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            // The two comparisons of null with null always pass, so equality depends only on key
            // and version.
            return ObjectEquality2.equal(this.key, cacheKey.key) && ObjectEquality2.equal(this.version, cacheKey.version) && ObjectEquality2.equal(null, null) && ObjectEquality2.equal(null, null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four slots that equals compares, the two constant nulls included, so
        // equal keys hash alike.
        return Arrays.hashCode(new Object[]{this.key, this.version, null, null});
    }
}

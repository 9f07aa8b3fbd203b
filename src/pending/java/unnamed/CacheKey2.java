/*
 * A value key holding the re6 taken from a builder's b field. Equality and hashing depend only on
 * that key, alongside three slots that are always passed as null.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey2 {
    public final re6 key;

    public CacheKey2(s45 builder) {
        this.key = (re6) builder.b;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 c = (CacheKey2) obj;
        return za6.a(this.key, c.key) && za6.a(null, null) && za6.a(null, null) && za6.a(null, null);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        re6 key = this.key;
        // Hashes a four-element array with three trailing nulls, which mirrors the four
        // comparisons made in equals.
        return Arrays.hashCode(new Object[]{key, null, null, null});
    }
}

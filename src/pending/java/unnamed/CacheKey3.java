/*
 * A hash-map key built from a DispatchTask, TaskOptions and a tag. The hash is computed once in
 * the constructor from all three parts, and equals compares the same three parts with null
 * tolerance, so equal keys always share a hash.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey3 {
    public final DispatchTask key;
    public final String tag;
    public final int hash;
    public final TaskOptions scope;

    public CacheKey3(DispatchTask dispatchTask, TaskOptions scope, String tag) {
        super();
        this.key = dispatchTask;
        this.scope = scope;
        this.tag = tag;
        Object[] values = new Object[]{dispatchTask, scope, tag};
        // Arrays.hashCode treats null elements as 0, so null parts are allowed. The cached value
        // stays correct only while the three parts' own hashes do not change.
        int hashCode = Arrays.hashCode(values);
        this.hash = hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CacheKey3)) {
            return false;
        }
        DispatchTask dispatchTask = this.key;
        if (!ObjectEquality2.equal(dispatchTask, ((CacheKey3)other).key)) {
            return false;
        }
        TaskOptions scope = this.scope;
        if (!ObjectEquality2.equal(scope, ((CacheKey3)other).scope)) {
            return false;
        }
        String tag = this.tag;
        if (!ObjectEquality2.equal(tag, ((CacheKey3)other).tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}

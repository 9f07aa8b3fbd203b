/*
 * Immutable hash set backed by two arrays. elements keeps the members in order for copying,
 * listing and iterating. table is an open-addressed probe table whose slot index is the hash ANDed
 * with mask. The hash code is computed in advance and returned unchanged. EMPTY_SET uses one
 * zero-length array for both roles.
 */
package unnamed;

public final class ImmutableArraySet extends ImmutableCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ImmutableArraySet EMPTY_SET = new ImmutableArraySet(EMPTY_ARRAY, EMPTY_ARRAY, 0, 0, 0);
    /**
     * Members in order. Only the first size entries are ever read.
     */
    public final transient Object[] elements;
    public final transient int hash;
    /**
     * Probe table. A null slot ends a search, so the table must keep at least one empty slot, or a
     * lookup for an absent value would never stop.
     */
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public ImmutableArraySet(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        this.elements = objArr;
        this.hash = i;
        this.table = objArr2;
        this.mask = i2;
        this.size = i3;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final boolean contains(Object obj) {
        int length;
        // Null is never a member, and an empty table means there are no members, so both cases
        // return false without hashing.
        if (obj != null) {
            Object[] objArr = this.table;
            if (objArr.length != 0) {
                // Linear probing starts at hashOf AND mask and moves to the next slot on each
                // mismatch, wrapping through the mask. With mask 7 and hash 15, slots 7, 0 and 1
                // are tried in that order.
                int hashOf = HashUtils.hashOf(obj);
                while (true) {
                    length = this.mask & hashOf;
                    Object[] objArr2 = this.table;
                    Object obj2 = objArr2[length];
                    if (obj2 == null) {
                        return false;
                    }
                    if (obj2.equals(obj)) {
                        return true;
                    }
                    hashOf = length + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int getEnd() {
        return this.size;
    }

    @Override
    public final int getStart() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final ImmutableIterator createIterator() {
        // Iteration goes through the list view, so the order follows elements and not the probe
        // table.
        return toImmutableList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final ImmutableList asList() {
        Object[] objArr = this.elements;
        int i = this.size;
        return ImmutableList.fromArray(i, objArr);
    }

    @Override
    public final int size() {
        return this.size;
    }
}

/*
 * Abstract cut point of a range that wraps a comparable value. Bounds are ordered by value first;
 * at equal values a BelowValue sorts before other kinds. The two InfiniteCut sentinels sort below
 * and above every finite bound. equals reuses this ordering, so two bounds are equal only when
 * compareValue returns 0.
 */
package unnamed;

import java.io.Serializable;

public abstract class RangeBound implements Comparable, Serializable {

    public final Comparable value;

    public abstract void appendLowerBound(StringBuilder sb);

    public abstract void appendUpperBound(StringBuilder sb);

    public abstract boolean isBelow(Comparable comparable);

    @Override
    public abstract int hashCode();

    public RangeBound(Comparable comparable) {
        this.value = comparable;
    }

    public int compareValue(RangeBound rangeBound) {
        // The sentinels are matched by identity before any value is read.
        if (rangeBound == InfiniteCut.BELOW_ALL) {
            return 1;
        }
        if (rangeBound == InfiniteCut.ABOVE_ALL) {
            return -1;
        }
        Comparable otherValue = rangeBound.value;
        MapKey ordering = MapKey.DEFAULT;
        int compare = this.value.compareTo(otherValue);
        if (compare != 0) {
            return compare;
        }
        // Example: if this is a BelowValue and the other is not, Boolean.compare(false, true)
        // gives -1, so this sorts first. Two bounds of the same kind give 0.
        return Boolean.compare(rangeBound instanceof BelowValue, this instanceof BelowValue);
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        return compareValue((RangeBound) obj);
    }

    public Comparable getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RangeBound) {
            try {
                return compareValue((RangeBound) obj) == 0;
            } catch (ClassCastException unused) {
                return false;
            }
        }
        return false;
    }
}

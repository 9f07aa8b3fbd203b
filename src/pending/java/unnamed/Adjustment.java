/*
 * Value holder around one Item; its equality, hash and string form all come from that item.
 */
package unnamed;

public final class Adjustment {
    public final Item target;

    public Adjustment(Item item) {
        this.target = item;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise only another Adjustment with an equal
        // target matches. A null target throws NullPointerException here and in hashCode.
        boolean z = this == obj;
        if (!z) {
            if (!(obj instanceof Adjustment)) {
                return false;
            }
            Adjustment adjustment = (Adjustment) obj;
            return this.target.equals(adjustment.target);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "Adjustment(target=" + this.target + ")";
    }
}

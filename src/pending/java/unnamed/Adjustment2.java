/*
 * Wraps a single Item as an Adjustable value, with equality, hash and text all taken from that
 * item.
 */
package unnamed;

public final class Adjustment2 implements Adjustable {
    public final Item item;

    public Adjustment2(Item item) {
        this.item = item;
    }

    public final boolean equals(Object obj) {
        // The class is final, so only another Adjustment2 with an equal item compares equal.
        if (obj instanceof Adjustment2) {
            return this.item.equals(((Adjustment2) obj).item);
        }
        return false;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "Adjustment(item=" + this.item + ")";
    }
}

/*
 * Comparator over Comparable values with two shared instances. Order 0 compares in natural order
 * and any other order compares in reverse, and reversed() switches between the two shared
 * instances instead of creating new ones.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder naturalOrder = new ComparableOrder(0);
    public static final ComparableOrder reverseOrder = new ComparableOrder(1);
    public final int order;

    public ComparableOrder(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The reverse case swaps the operands, so compare(1, 2) gives a positive result instead of
        // a negative one.
        switch (this.order) {
            case 0:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                Comparable comparable = (Comparable) obj;
                return ((Comparable) obj2).compareTo(comparable);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return reverseOrder;
            default:
                return naturalOrder;
        }
    }
}

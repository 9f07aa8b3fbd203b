/*
 * Immutable action carrying a list of items to delete, with value-style equality so that two
 * actions holding equal lists compare and hash alike.
 */
package unnamed;

import java.util.List;

public final class DeleteWorks implements WorkAction {
    public final List items;

    public DeleteWorks(List items) {
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteWorks)) {
            return false;
        }
        DeleteWorks other = (DeleteWorks) obj;
        // List equality is ordered and element-wise, so actions holding [a, b] and [b, a] are not
        // equal.
        if (!java.util.Objects.equals(this.items, other.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "DeleteWorks(items=" + this.items + ")";
    }
}

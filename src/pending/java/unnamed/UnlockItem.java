/*
 * Item event that names an adjustable item to unlock, with equality, hash code and text taken from
 * that item.
 */
package unnamed;

public final class UnlockItem implements ItemEvent {
    public final Adjustable item;

    public UnlockItem(Adjustable adjustable) {
        this.item = adjustable;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnlockItem) {
                // Uses equals rather than identity, so separate but equal items count as the same
                // event.
                if (this.item.equals(((UnlockItem) obj).item)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "UnlockItem(item=" + this.item + ')';
    }
}

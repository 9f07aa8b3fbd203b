/*
 * Immutable ColorChange that wraps one ColorSource. equals, hashCode and toString all go through
 * that single item, so two instances with equal items compare and hash alike.
 */
package unnamed;

public final class ChangeColor implements ColorChange {
    public final ColorSource item;

    public ChangeColor(ColorSource item) {
        super();
        this.item = item;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof ChangeColor) {
                ChangeColor temp = (ChangeColor) that;
                // item is dereferenced without a check, so it must be non-null for equals and
                // hashCode.
                if (this.item.equals(temp.item)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeColor(item=" + this.item + ")";
    }

}

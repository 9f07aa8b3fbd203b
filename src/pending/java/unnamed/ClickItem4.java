/*
 * Value object that carries a FavoriteEvent as a change spec. Equality and hash code depend only
 * on the wrapped item, so two instances with equal items match.
 */
package unnamed;

public final class ClickItem4 implements ChangeSpec {
    public final FavoriteEvent item;

    public ClickItem4(FavoriteEvent item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickItem4)) {
            return false;
        }
        ClickItem4 that = (ClickItem4) o;
        // item must be non-null here and in hashCode, because both call methods on it directly.
        return this.item.equals(that.item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickItem(item=" + this.item + ')';
    }
}

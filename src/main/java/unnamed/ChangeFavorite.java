/*
 * Wraps one FavoriteEvent as a filter-item action whose equality, hash code and text all come from
 * that event.
 */
package unnamed;

/** Favours or unfavours an item of the camera's filter menu (CameraViewModel2.handleFilterEvent). */
public final class ChangeFavorite implements FilterItemAction {
    public final FavoriteEvent item;

    public ChangeFavorite(FavoriteEvent favoriteEvent) {
        this.item = favoriteEvent;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another ChangeFavorite with an equal
        // item matches, and a null item makes equals and hashCode throw.
        if (this != other) {
            return (other instanceof ChangeFavorite) && this.item.equals(((ChangeFavorite) other).item);
        }
        return true;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "ChangeFavorite(item=" + this.item + ")";
    }
}

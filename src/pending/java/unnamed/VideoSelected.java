/*
 * A selection event carrying one ImageItem. Two events are equal when their items are equal, and
 * hashCode calls item.hashCode directly, so item must be non-null.
 */
package unnamed;

public final class VideoSelected implements VideoSelectionEvent {
    public final ImageItem item;

    public VideoSelected(ImageItem item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof VideoSelected) && SafeComparisons.objectsEqual(this.item, ((VideoSelected) other).item));
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "VideoSelected(item=" + this.item + ")";
    }
}

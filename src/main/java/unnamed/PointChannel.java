/*
 * Selectable HSL channel identified solely by its slot index. Equality and hashCode both depend
 * only on index, so separate instances with the same slot match in lists, sets and map keys.
 */
package unnamed;

/** A picked-colour channel of the HSL panel, slot 0 to 9. */
public final class PointChannel implements SelectableItem {
    public final int index;

    public PointChannel(int index) {
        this.index = index;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PointChannel && this.index == ((PointChannel) other).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "Point(index=" + this.index + ")";
    }
}

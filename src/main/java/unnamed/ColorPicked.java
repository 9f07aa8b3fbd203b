package unnamed;

/** A colour taken with the eyedropper; forceUpdate stores it as a new point even while a point is selected. */
public final class ColorPicked implements HslAction {
    public final int color;
    public final boolean forceUpdate;

    public ColorPicked(int color, boolean forceUpdate) {
        this.color = color;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ColorPicked && this.color == ((ColorPicked) other).color
                && this.forceUpdate == ((ColorPicked) other).forceUpdate;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.color) * 31 + Boolean.hashCode(this.forceUpdate);
    }

    @Override
    public final String toString() {
        return "PickColor(color=" + this.color + ", forceUpdate=" + this.forceUpdate + ")";
    }
}

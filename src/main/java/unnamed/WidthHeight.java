/*
 * Immutable pair of integer width and height with value equality, so two instances holding the
 * same numbers are equal and hash alike; ZERO is a shared instance for the zero size.
 */
package unnamed;

public final class WidthHeight {
    public static final WidthHeight ZERO = new WidthHeight(0, 0);
    public final int width;
    public final int height;

    public WidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WidthHeight)) {
            return false;
        } else {
            WidthHeight that = (WidthHeight)other;
            if (this.width != that.width) {
                return false;
            } else {
                return this.height == that.height;
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 * width + height; for width 2
        // and height 3 that is 65.
        int result = Integer.hashCode(this.width) * 31;
        return Integer.hashCode(this.height) + result;
    }

    @Override
    public String toString() {
        return "WidthHeight(width=" + this.width + ", height=" + this.height + ")";
    }
}

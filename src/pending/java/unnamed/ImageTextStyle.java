/*
 * Adjustable that wraps one GridEntry and takes equality, hash and text from it.
 */
package unnamed;

public final class ImageTextStyle implements Adjustable {
    public final GridEntry item;

    public ImageTextStyle(GridEntry gridEntry) {
        this.item = gridEntry;
    }

    /**
     * There is no identity shortcut, so equality rests entirely on item.equals and this item must
     * be non-null. Any object that is not an ImageTextStyle compares false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof ImageTextStyle) {
            GridEntry otherItem = ((ImageTextStyle) other).item;
            GridEntry item = this.item;
            if (item.equals(otherItem)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageTextStyle(item=" + this.item + ")";
    }
}

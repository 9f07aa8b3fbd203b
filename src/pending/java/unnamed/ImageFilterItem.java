/*
 * An Adjustable wrapper around an ImageFilterEntity, whose equality, hash code and string form all
 * defer to that entity.
 */
package unnamed;

public final class ImageFilterItem implements Adjustable {
    public final ImageFilterEntity item;

    public ImageFilterItem(ImageFilterEntity imageFilterEntity) {
        this.item = imageFilterEntity;
    }

    public final boolean equals(Object obj) {
        // Only another ImageFilterItem can compare equal; passing a bare entity returns false.
        if (obj instanceof ImageFilterItem) {
            return this.item.equals(((ImageFilterItem) obj).item);
        }
        return false;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "ImageFilter(item=" + this.item + ")";
    }
}

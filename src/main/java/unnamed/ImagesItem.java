/*
 * Immutable value holding a count and a first image item, exposed through the MediaItem2 getters.
 * Equality and hashing use only count and firstItem, so key, which is KeyObject.INSTANCE for every
 * instance, never affects comparison.
 */
package unnamed;

public final class ImagesItem implements MediaItem2 {
    public final int count;
    public final ImageItem firstItem;
    public final KeyObject key;

    public ImagesItem(int i, ImageItemSource imageItemSource) {
        this.count = i;
        this.firstItem = imageItemSource;
        // Key does not come from the arguments, so all instances share the same object.
        this.key = KeyObject.INSTANCE;
    }

    @Override
    public ImageItem getFirstItem() {
        return this.firstItem;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImagesItem)) {
            return false;
        }
        ImagesItem imagesItem = (ImagesItem)object;
        if (this.count != imagesItem.count) {
            return false;
        }
        return java.util.Objects.equals(this.firstItem, imagesItem.firstItem);
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public ImagesKeyType getKey() {
        return this.key;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items hash equally; a null firstItem adds 0, so
        // count 2 with a null item gives 2 * 31 = 62.
        return Integer.hashCode(this.count) * 31 + (this.firstItem == null ? 0 : this.firstItem.hashCode());
    }

    @Override
    public String toString() {
        return "Images(count=" + this.count + ", firstItem=" + this.firstItem + ')';
    }
}

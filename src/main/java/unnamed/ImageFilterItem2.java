/*
 * Presents an ImageFilterEntity as a FavoriteEvent. Selection reads the entity's favorite flag,
 * the label is its preview image URL, the icon is its product, and toEffect turns its id and
 * category id into a Selection2. Equality and hashing both delegate to the wrapped entity, which
 * keeps the two consistent.
 */
package unnamed;

public final class ImageFilterItem2 implements FavoriteEvent {

    public final ImageFilterEntity item;

    public ImageFilterItem2(ImageFilterEntity imageFilterEntity) {
        this.item = imageFilterEntity;
    }

    @Override
    public final boolean isSelected() {
        return this.item.favorite;
    }

    @Override
    public final String getLabel() {
        return this.item.previewImageUrl;
    }

    @Override
    public final FilterIcon getIcon() {
        return this.item.product;
    }

    @Override
    public final FilterEffect toEffect() {
        // A new Selection2 is built on each call from the entity's current id and categoryId.
        return new Selection2(this.item.id, this.item.categoryId);
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof ImageFilterItem2) && this.item.equals(((ImageFilterItem2) obj).item)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getName() {
        return this.item.name;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageFilter(item=");
        sb.append(this.item);
        sb.append(')');
        return sb.toString();
    }
}

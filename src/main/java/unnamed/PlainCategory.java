/*
 * Adapts a CategoryInfo to the MediaItem2 interface. The count and key come straight from the
 * category, and the first item wraps the category's latest item when there is one. Equality and
 * hash delegate to the wrapped category.
 */
package unnamed;

public final class PlainCategory implements MediaItem2 {
    public final   CategoryInfo category;

    public PlainCategory(CategoryInfo categoryInfo) {
        this.category = categoryInfo;
    }

    @Override
    public final ImageItem getFirstItem() {
        MediaItem3 contentUriHolder = this.category.latestItem;
        // A null latest item yields null, so callers must handle a category with no first item.
        return contentUriHolder != null ? new ImageItemSource(contentUriHolder) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PlainCategory) {
            return this.category.equals(((PlainCategory) obj).category);
        }
        return false;
    }

    @Override
    public final int getCount() {
        return this.category.itemCount;
    }

    @Override
    public final ImagesKeyType getKey() {
        // Each call builds a new StringKey from categoryId.
        return new StringKey(this.category.categoryId);
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "Plain(category=" + this.category + ")";
    }
}

/*
 * Immutable value describing a span over all image items: an item count plus the first item, tied
 * to the single shared AllCategoryKey. equals and hashCode use only count and firstItem; key is
 * always the same instance, so leaving it out keeps the two consistent.
 */
package unnamed;

public final class AllItemsSpan implements ContextReceiver {
    public final int count;
    public final ImageItem firstItem;
    public final AllCategoryKey key;

    public AllItemsSpan(int count, ImageItemSource firstItem) {
        this.count = count;
        this.firstItem = firstItem;
        this.key = AllCategoryKey.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllItemsSpan)) {
            return false;
        }
        AllItemsSpan allItemsSpan = (AllItemsSpan) obj;
        if (this.count != allItemsSpan.count) {
            return false;
        }
        return SafeComparisons.objectsEqual(this.firstItem, allItemsSpan.firstItem);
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
    public ImageItem getFirstItem() {
        return this.firstItem;
    }

    @Override
    public int hashCode() {
        // Combines as 31 * count plus the first item's hash, or 0 when it is null; for example,
        // count 3 with no first item gives 93.
        int hashCode = Integer.hashCode(this.count) * 31;
        ImageItem imageItem = this.firstItem;
        return hashCode + (imageItem == null ? 0 : imageItem.hashCode());
    }

    @Override
    public String toString() {
        return "All(count=" + this.count + ", firstItem=" + this.firstItem + ')';
    }
}

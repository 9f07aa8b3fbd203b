/*
 * Immutable record for a font item used with image text: its ids, preview and download URLs,
 * favorite flag and product info. equals, hashCode and toString are built from all six fields.
 */
package unnamed;

public final class ImageTextFontEntity {
    public final long id;
    public final long categoryId;
    public final String previewImageUrl;
    public final String downloadUrl;
    public final boolean favorite;
    public final ProductInfo product;

    public ImageTextFontEntity(long id, long categoryId, String previewImageUrl, String downloadUrl, boolean favorite,
            ProductInfo product) {
        this.id = id;
        this.categoryId = categoryId;
        this.previewImageUrl = previewImageUrl;
        this.downloadUrl = downloadUrl;
        this.favorite = favorite;
        this.product = product;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageTextFontEntity) {
                ImageTextFontEntity it = (ImageTextFontEntity) other;
                // Both URLs are compared null-tolerantly, but product is compared with its own
                // equals. A null product on this object therefore throws instead of returning
                // false.
                if (this.id == it.id && this.categoryId == it.categoryId
                        && ObjectChecks.areEqual(this.previewImageUrl, it.previewImageUrl)
                        && ObjectChecks.areEqual(this.downloadUrl, it.downloadUrl) && this.favorite == it.favorite
                        && this.product.equals(it.product)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, categoryId, both URLs and favorite through helper mixers with multiplier 31,
        // starting from the id hash times 31. The product hash is then added, so product must be
        // non-null here too.
        int hash = HashSupport.mixBoolean(HashSupport.mixString(HashSupport.mixString(
                LongHashSupport.mixLong(Long.hashCode(this.id) * 31, 31, this.categoryId), 31, this.previewImageUrl),
                31, this.downloadUrl), 31, this.favorite);
        return this.product.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The helpers emit id, then categoryId and previewImageUrl, in the declared field order.
        StringBuilder stringBuilder = DataClassSupport.builderWithLong(this.id, "ImageTextFontEntity(id=",
                ", categoryId=");
        BuilderSupport.appendLongThenString(this.categoryId, ", previewImageUrl=", this.previewImageUrl,
                stringBuilder);
        return stringBuilder.append(", downloadUrl=").append(this.downloadUrl).append(", favorite=")
                .append(this.favorite).append(", product=").append(this.product).append(")").toString();
    }
}

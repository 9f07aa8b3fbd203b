package unnamed;

/**
 * Immutable filter record.
 */
public final class ImageFilterEntity {
    public final long id;
    public final long categoryId;
    public final String name;
    public final String previewImageUrl;
    public final String downloadUrl;
    public final boolean favorite;
    public final PreviewImage product;

    public ImageFilterEntity(long id, long categoryId, String name, String previewImageUrl, String downloadUrl, boolean favorite, PreviewImage product) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.previewImageUrl = previewImageUrl;
        this.downloadUrl = downloadUrl;
        this.favorite = favorite;
        this.product = product;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageFilterEntity)) {
            return false;
        }
        ImageFilterEntity imageFilterEntity = (ImageFilterEntity) obj;
        // Every field takes part. The strings are compared through z66.d, but product is
        // dereferenced directly, so a null product throws NullPointerException.
        return this.id == imageFilterEntity.id && this.categoryId == imageFilterEntity.categoryId && z66.d(this.name, imageFilterEntity.name) && z66.d(this.previewImageUrl, imageFilterEntity.previewImageUrl) && z66.d(this.downloadUrl, imageFilterEntity.downloadUrl) && this.favorite == imageFilterEntity.favorite && this.product.equals(imageFilterEntity.product);
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals in declaration order with multiplier 31 and adds product
        // last. This keeps equal objects at equal hashes; a null product throws here too.
        return this.product.hashCode() + ComposeErrors.hashWithBoolean(ComposeErrors.hashWithString(ComposeErrors.hashWithString(ComposeErrors.hashWithString(ModifierHelper.hashWithLong(Long.hashCode(this.id) * 31, 31, this.categoryId), 31, this.name), 31, this.previewImageUrl), 31, this.downloadUrl), 31, this.favorite);
    }

    @Override
    public final String toString() {
        // Produces "ImageFilterEntity(id=…, categoryId=…, name=…, previewImageUrl=…,
        // downloadUrl=…, favorite=…, product=…)".
        StringBuilder t = ArrayIndexFormatter.startWithLong(this.id, "ImageFilterEntity(id=", ", categoryId=");
        SharedHelpers.appendLongWithField(this.categoryId, ", name=", this.name, t);
        Strings.appendTwoFields(t, ", previewImageUrl=", this.previewImageUrl, ", downloadUrl=", this.downloadUrl);
        t.append(", favorite=");
        t.append(this.favorite);
        t.append(", product=");
        t.append(this.product);
        t.append(")");
        return t.toString();
    }
}

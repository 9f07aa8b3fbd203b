/*
 * Immutable value holder for one image filter: two numeric ids, a name, two URL strings, a
 * favourite flag and a FilterIcon. Equality, hashing and toString all cover every field in the
 * same order, so two instances built from identical arguments compare equal and hash alike.
 */
package unnamed;

public final class ImageFilterEntity {
    public final long id;
    public final long categoryId;
    public final String name;
    public final String previewImageUrl;
    public final String downloadUrl;
    public final boolean favorite;
    public final FilterIcon product;

    public ImageFilterEntity(long id, long categoryId, String name, String previewImageUrl, String downloadUrl, boolean favorite, FilterIcon product) {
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
        // Every field takes part. The strings are compared through Objects.equals, but product is
        // dereferenced directly, so a null product throws NullPointerException.
        return this.id == imageFilterEntity.id && this.categoryId == imageFilterEntity.categoryId && java.util.Objects.equals(this.name, imageFilterEntity.name) && java.util.Objects.equals(this.previewImageUrl, imageFilterEntity.previewImageUrl) && java.util.Objects.equals(this.downloadUrl, imageFilterEntity.downloadUrl) && this.favorite == imageFilterEntity.favorite && this.product.equals(imageFilterEntity.product);
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right as result*31 + next, e.g. id 1 and categoryId 2 give 1*31
        // + 2 = 33 before name is added; hashCode is called directly on the three strings and on
        // product, so a null in any of them throws NullPointerException.
        int result = ((((Long.hashCode(this.id) * 31 + Long.hashCode(this.categoryId)) * 31 + this.name.hashCode()) * 31 + this.previewImageUrl.hashCode()) * 31 + this.downloadUrl.hashCode()) * 31 + Boolean.hashCode(this.favorite);
        return result * 31 + this.product.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as "ImageFilterEntity(id=1, categoryId=2, name=..., favorite=true,
        // product=...)", and a null string appears as "null".
        StringBuilder t = new StringBuilder("ImageFilterEntity(id=").append(this.id).append(", categoryId=");
        t.append(this.categoryId).append(", name=").append(this.name);
        t.append(", previewImageUrl=").append(this.previewImageUrl).append(", downloadUrl=").append(this.downloadUrl);
        t.append(", favorite=");
        t.append(this.favorite);
        t.append(", product=");
        t.append(this.product);
        t.append(")");
        return t.toString();
    }
}

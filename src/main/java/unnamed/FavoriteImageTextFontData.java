/*
 * Holds one font record of eight values (three long ids, two strings, two ints and a key string)
 * and gives it value semantics. equals compares every field, hashCode folds all of them with the
 * multiplier 31, and toString prints each as name=value. All fields are final and set once, so an
 * instance can act as a map key or set member while the fields hashCode reads are non-null.
 */
package unnamed;

public final class FavoriteImageTextFontData {
    public final long id;
    public final long categoryId;
    public final long fontId;
    public final String preview;
    public final String url;
    public final int productType;
    public final int isUnlock;
    public final String representativeKey;

    /**
     * Stores the arguments as given, with no checks. hashCode reads preview and url directly, so
     * both must be non-null before an instance is hashed; representativeKey may be null.
     */
    public FavoriteImageTextFontData(long id, long categoryId, long fontId, String preview, String url, int productType, int isUnlock, String representativeKey) {
        this.id = id;
        this.categoryId = categoryId;
        this.fontId = fontId;
        this.preview = preview;
        this.url = url;
        this.productType = productType;
        this.isUnlock = isUnlock;
        this.representativeKey = representativeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteImageTextFontData)) {
            return false;
        }
        FavoriteImageTextFontData favoriteImageTextFontData = (FavoriteImageTextFontData) other;
        // Long and int fields are compared with !=, and the three strings with Objects.equals,
        // which treats two nulls as equal; the first mismatch returns false.
        if (this.id != favoriteImageTextFontData.id) {
            return false;
        }
        if (this.categoryId != favoriteImageTextFontData.categoryId) {
            return false;
        }
        if (this.fontId != favoriteImageTextFontData.fontId) {
            return false;
        }
        if (!java.util.Objects.equals(this.preview, favoriteImageTextFontData.preview)) {
            return false;
        }
        if (!java.util.Objects.equals(this.url, favoriteImageTextFontData.url)) {
            return false;
        }
        if (this.productType != favoriteImageTextFontData.productType) {
            return false;
        }
        if (this.isUnlock != favoriteImageTextFontData.isUnlock) {
            return false;
        }
        return java.util.Objects.equals(this.representativeKey, favoriteImageTextFontData.representativeKey);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        int hashCode = Long.hashCode(id);
        long categoryId = this.categoryId;
        // Each step multiplies the running value by 31 before adding the next field. With id 1 and
        // categoryId 2, Long.hashCode gives 1 and 2, so categoryHash is (1*31+2)*31 = 1023, and
        // fontId 3 then makes 1026 before the next multiply; int overflow wraps silently.
        int categoryHash = (hashCode * 31 + Long.hashCode(categoryId)) * 31;
        long fontId = this.fontId;
        int combineString = ((categoryHash + Long.hashCode(fontId)) * 31 + this.preview.hashCode()) * 31;
        String url = this.url;
        int combineInt = ((combineString + url.hashCode()) * 31 + this.productType) * 31;
        int isUnlock = this.isUnlock;
        int combineInt2 = (combineInt + isUnlock) * 31;
        String representativeKey = this.representativeKey;
        // A null representativeKey adds nothing, which matches equals, where two null keys are
        // equal.
        if (representativeKey != null) {
            return combineInt2 + representativeKey.hashCode();
        }
        return combineInt2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FavoriteImageTextFontData(id=").append(this.id).append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", fontId=").append(this.fontId).append(", preview=");
        String preview = this.preview;
        String url = this.url;
        builder.append(preview).append(", url=").append(url).append(", productType=");
        int productType = this.productType;
        int isUnlock = this.isUnlock;
        builder.append(productType).append(", isUnlock=").append(isUnlock).append(", repKqy=");
        String representativeKey = this.representativeKey;
        return builder.append(representativeKey).append(")").toString();
    }
}

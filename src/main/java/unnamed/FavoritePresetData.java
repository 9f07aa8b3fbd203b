/*
 * Immutable value record for a favorited preset. equals compares all nine fields, and hashCode
 * runs the usual 31-multiplier chain over the same nine, so two instances built from the same
 * values can stand in for each other as map keys or list entries. toString gives a one-line debug
 * form.
 */
package unnamed;

public final class FavoritePresetData {

    public final long categoryId;
    public final long favoriteId;
    public final int productType;
    public final String repKqy;
    public final String preview;
    public final long presetsId;
    public final String presetsName;
    public final int unlocked;
    public final String url;

    /**
     * The arguments map in order to favoriteId, categoryId, presetsId, presetsName, preview, url,
     * productType, unlocked and repKqy, which is not the field declaration order. Swapping the
     * three longs compiles but silently mixes up the ids.
     */
    public FavoritePresetData(long j, long j2, long j3, String str, String str2, String str3, int i, int i2, String str4) {
        this.favoriteId = j;
        this.categoryId = j2;
        this.presetsId = j3;
        this.presetsName = str;
        this.preview = str2;
        this.url = str3;
        this.productType = i;
        this.unlocked = i2;
        this.repKqy = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritePresetData)) {
            return false;
        }
        FavoritePresetData favoritePresetData = (FavoritePresetData) obj;
        // All nine fields must match. The strings go through Objects.equals, so two null values
        // count as equal here.
        if (this.favoriteId != favoritePresetData.favoriteId || this.categoryId != favoritePresetData.categoryId || this.presetsId != favoritePresetData.presetsId || !java.util.Objects.equals(this.presetsName, favoritePresetData.presetsName) || !java.util.Objects.equals(this.preview, favoritePresetData.preview) || !java.util.Objects.equals(this.url, favoritePresetData.url) || this.productType != favoritePresetData.productType || this.unlocked != favoritePresetData.unlocked || !java.util.Objects.equals(this.repKqy, favoritePresetData.repKqy)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.favoriteId);
        result = result * 31 + Long.hashCode(this.categoryId);
        result = result * 31 + Long.hashCode(this.presetsId);
        // presetsName, preview and url are hashed directly, so hashCode throws
        // NullPointerException if any of them is null. Only repKqy, hashed through
        // Objects.hashCode, may be null.
        result = result * 31 + this.presetsName.hashCode();
        result = result * 31 + this.preview.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.productType;
        result = result * 31 + this.unlocked;
        return result * 31 + java.util.Objects.hashCode(this.repKqy);
    }

    public final String toString() {
        // The output labels favoriteId as id and unlocked as isUnlock, so the printed names do not
        // match the field names.
        StringBuilder sb = new StringBuilder("FavoriteImagePresetData(id=");
        sb.append(this.favoriteId);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", presetsId=");
        sb.append(this.presetsId);
        sb.append(", presetsName=");
        sb.append(this.presetsName);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", productType=");
        sb.append(this.productType);
        sb.append(", isUnlock=");
        sb.append(this.unlocked);
        sb.append(", repKqy=");
        sb.append(this.repKqy);
        sb.append(')');
        return sb.toString();
    }
}

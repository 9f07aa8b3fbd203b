/*
 * Immutable description of one image filter with value equality: source, id, name, category,
 * download URL, filter list, default intensity multiplier and optional palette. equals and
 * hashCode cover all eight fields, and filters must be non-null because equals calls
 * filters.equals.
 */
package unnamed;

import java.util.List;

public final class ImageFilterDetail {
    public final long categoryId;
    public final float defaultIntensityMultiplier;
    public final long id;
    public final String name;
    public final String downloadUrl;
    public final int source;
    public final List filters;
    public final PaletteConfig palette;

    public ImageFilterDetail(int source, long id, String name, long categoryId, String downloadUrl, ImmutableList2 filters, float defaultIntensityMultiplier, PaletteConfig palette) {
        this.source = source;
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.downloadUrl = downloadUrl;
        this.filters = filters;
        this.defaultIntensityMultiplier = defaultIntensityMultiplier;
        this.palette = palette;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ImageFilterDetail other2)) {
                return false;
            }
            // Float.compare is used for the multiplier, so two NaN values count as equal while
            // 0.0f and -0.0f do not.
            if (this.source != other2.source || this.id != other2.id || !SafeComparisons.objectsEqual(this.name, other2.name) || this.categoryId != other2.categoryId || !SafeComparisons.objectsEqual(this.downloadUrl, other2.downloadUrl) || !this.filters.equals(other2.filters) || Float.compare(this.defaultIntensityMultiplier, other2.defaultIntensityMultiplier) != 0 || !SafeComparisons.objectsEqual(this.palette, other2.palette)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with factor 31: source, id, name, categoryId, downloadUrl,
        // filters, multiplier, then palette. Each helper takes the running hash, the factor 31 and
        // the next field. Only name and palette are null-checked here, each counting as 0.
        int iHashCode = HashHelper.combineLong(Integer.hashCode(this.source) * 31, 31, this.id);
        String str = this.name;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        long j = this.categoryId;
        int iCombineString = ComposeErrors.combineString(HashHelper.combineLong(iHashCode2, 31, j), 31, this.downloadUrl);
        List list = this.filters;
        int iCombineHash = Helpers.combineHash(list, iCombineString, 31);
        float f = this.defaultIntensityMultiplier;
        int iCombineFloat = FloatHashUtils.combineFloat(f, iCombineHash, 31);
        PaletteConfig paletteConfig = this.palette;
        return iCombineFloat + (paletteConfig != null ? paletteConfig.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed class name is ImageFilterDetailEntity rather than the Java class name.
        StringBuilder sb = new StringBuilder("ImageFilterDetailEntity(source=");
        sb.append(this.source);
        sb.append(", id=");
        sb.append(this.id);
        Helpers.appendThreeStrings(sb, ", name=", this.name, ", categoryId=");
        SpacerHelper.appendLongLabelValue(this.categoryId, ", downloadUrl=", this.downloadUrl, sb);
        return sb.append(", filters=").append(this.filters).append(", defaultIntensityMultiplier=").append(this.defaultIntensityMultiplier)
                .append(", palette=").append(this.palette).append(")").toString();
    }
}

/*
 * Value record of an id, a LutFilter, a default intensity and a color list, with field-wise
 * equality, hashing and text.
 */
package unnamed;

import java.util.List;

public final class WhiteBalanceDetail {
    public final long id;
    public final LutFilter filter;
    public final float defaultIntensity;
    public final List colors;

    public WhiteBalanceDetail(long id, LutFilter filter, float defaultIntensity, List colors) {
        this.id = id;
        this.filter = filter;
        this.defaultIntensity = defaultIntensity;
        this.colors = colors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WhiteBalanceDetail) {
                WhiteBalanceDetail cameraWhiteBalanceDetailEntity = (WhiteBalanceDetail) other;
                long id = this.id;
                long otherId = cameraWhiteBalanceDetailEntity.id;
                // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike
                // ==; filter and colors must be non-null.
                if (id == otherId && this.filter.equals(cameraWhiteBalanceDetailEntity.filter) && Float.compare(this.defaultIntensity, cameraWhiteBalanceDetailEntity.defaultIntensity) == 0 && this.colors.equals(cameraWhiteBalanceDetailEntity.colors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int filterHash = this.filter.hashCode();
        long id = this.id;
        // Starts from 31 times the id hash plus the filter hash, times 31, passes that with the
        // intensity to combineFloat, then adds the colors hash.
        return this.colors.hashCode() + FloatHashUtils.combineFloat(this.defaultIntensity, (filterHash + (Long.hashCode(id) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CameraWhiteBalanceDetailEntity(id=" + this.id + ", filter=" + this.filter + ", defaultIntensity=" + this.defaultIntensity + ", colors=" + this.colors + ")";
    }
}

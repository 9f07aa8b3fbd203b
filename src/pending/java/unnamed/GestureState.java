/*
 * Immutable value holding a user offset, a zoom factor and the last centroid, with both positions
 * stored as packed Offset longs. equals, hashCode and toString all work from these three fields,
 * so two instances with the same values are interchangeable.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class GestureState {
    public final long userOffset;
    public final float userZoom;
    public final long lastCentroid;

    /**
     * The constructor takes zoom first, ahead of the two offsets, which differs from the field
     * order.
     */
    public GestureState(float userZoom, long userOffset, long lastCentroid) {
        this.userOffset = userOffset;
        this.userZoom = userZoom;
        this.lastCentroid = lastCentroid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GestureState)) {
            return false;
        }
        GestureState other = (GestureState) obj;
        if (!Offset.equals_impl0(this.userOffset, other.userOffset)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.userZoom, other.userZoom) != 0) {
            return false;
        }
        if (!Offset.equals_impl0(this.lastCentroid, other.lastCentroid)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Offset.hashCode_impl(this.lastCentroid) + FloatHashUtils.addFloatHash(this.userZoom, Offset.hashCode_impl(this.userOffset) * 31, 31);
    }

    public final String toString() {
        // Labels and values are passed in field order, userOffset, userZoom, then lastCentroid,
        // and each value gets its own wrapper label.
        StringBuilder builder = Helpers.builderOf(
                "GestureState(userOffset=",
                FloatHashUtils.concat("UserOffset(value=", Offset.toString_impl(this.userOffset), ")"),
                ", userZoom=",
                SpacerHelper.wrapFloat("UserZoomFactor(value=", ")", this.userZoom),
                ", lastCentroid=");
        return FloatHashUtils.appendAndBuild(builder, Offset.toString_impl(this.lastCentroid), ")");
    }
}

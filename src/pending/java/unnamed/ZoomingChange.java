/*
 * Zoom gesture step pairing a packed centroid offset with a zoom change, compared and hashed on
 * both values.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class ZoomingChange implements GestureChange {
    public final long centroid;
    public final float zoomDelta;

    public ZoomingChange(long centroid, float zoomDelta) {
        this.centroid = centroid;
        this.zoomDelta = zoomDelta;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ZoomingChange))
            return false;
        ZoomingChange that = (ZoomingChange) o;
        if (!Offset.equals_impl0(centroid, that.centroid))
            return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, consistent
        // with Float.hashCode below.
        if (Float.compare(zoomDelta, that.zoomDelta) != 0)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (Offset.hashCode_impl(centroid)) * 31
                + (Float.hashCode(zoomDelta));
    }

    @Override
    public final String toString() {
        return "Zooming(centroid=" + Offset.toString_impl(centroid) + ", zoomDelta=" + zoomDelta + ")";
    }
}

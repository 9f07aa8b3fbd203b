/*
 * Rectangle held as two corner offsets, each tagged with a coordinate space. Equality, hash code
 * and text all come from those two corners.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class SpatialRect {
    public final SpatialOffset topLeft;
    public final SpatialOffset bottomRight;

    public SpatialRect(Rect rect) {
        // A geometry Rect is converted by taking its top-left and bottom-right corners, both in
        // the default coordinate space.
        this(new SpatialOffset(rect.getTopLeft_F1C5BW0(), CoordinateSpace.DEFAULT),
                new SpatialOffset(rect.getBottomRight_F1C5BW0(), CoordinateSpace.DEFAULT));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpatialRect)) {
            return false;
        }
        SpatialRect spatialRect = (SpatialRect) obj;
        if (!SafeComparisons.objectsEqual(this.topLeft, spatialRect.topLeft)) {
            return false;
        }
        if (!SafeComparisons.objectsEqual(this.bottomRight, spatialRect.bottomRight)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier mix, 31 times the top-left hash plus the bottom-right hash, which
        // keeps it consistent with equals on both corners.
        return this.bottomRight.hashCode() + (this.topLeft.hashCode() * 31);
    }

    public final String toString() {
        return "SpatialRect(topLeft=" + this.topLeft + ", bottomRight=" + this.bottomRight + ')';
    }

    public SpatialRect(SpatialOffset spatialOffset, SpatialOffset spatialOffset2) {
        this.topLeft = spatialOffset;
        this.bottomRight = spatialOffset2;
    }
}

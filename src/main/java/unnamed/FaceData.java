/*
 * Immutable record of a list of faces plus the width and height of the source they were measured
 * in, with value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class FaceData {
    public final List faces;
    public final float sourceWidth;
    public final float sourceHeight;

    public FaceData(List faces, float sourceWidth, float sourceHeight) {
        this.faces = faces;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FaceData) {
            FaceData faceData = (FaceData) other;
            // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches Float.hashCode, so equal objects hash alike.
            if (this.faces.equals(faceData.faces) && Float.compare(this.sourceWidth, faceData.sourceWidth) == 0
                    && Float.compare(this.sourceHeight, faceData.sourceHeight) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) adds the fixed value 1237 for a flag that is not stored;
        // toString likewise always prints that flag as false.
        return Boolean.hashCode(false) + (((this.faces.hashCode() * 31 + Float.hashCode(this.sourceWidth)) * 31) + Float.hashCode(this.sourceHeight)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FaceData(faces=");
        builder.append(this.faces);
        builder.append(", sourceWidth=");
        builder.append(this.sourceWidth);
        builder.append(", sourceHeight=");
        builder.append(this.sourceHeight);
        builder.append(", sourceFlippedHorizontally=false)");
        return builder.toString();
    }
}

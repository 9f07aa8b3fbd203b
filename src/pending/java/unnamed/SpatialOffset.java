/*
 * Value pairing a packed Compose Offset with its CoordinateSpace. Equality, hashing and the text
 * form go through Offset's helpers for the packed offset and delegate to the space.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class SpatialOffset {
    public final long offset;
    public final CoordinateSpace space;

    public SpatialOffset(long offset, CoordinateSpace space) {
        this.offset = offset;
        this.space = space;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SpatialOffset) && Offset.equals_impl0(this.offset, ((SpatialOffset) other).offset) && this.space.equals(((SpatialOffset) other).space);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with a multiplier of 31, matching the fields that equals
        // compares.
        return (Offset.hashCode_impl(this.offset) * 31) + this.space.hashCode();
    }

    @Override
    public final String toString() {
        return "SpatialOffset(offset=" + Offset.toString_impl(this.offset) + ", space=" + this.space + ')';
    }
}

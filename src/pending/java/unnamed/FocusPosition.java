/*
 * Camera event that asks the camera to focus at a point, stored as a Compose Offset packed into
 * one long. Equality, hash code and text all go through Offset's inline-class helpers, so two
 * events match exactly when their offsets are equal.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class FocusPosition implements CameraEvent {
    public final long position;

    public FocusPosition(long position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusPosition)) {
            return false;
        }
        FocusPosition focusPosition = (FocusPosition) obj;
        if (!Offset.equals_impl0(this.position, focusPosition.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Offset.hashCode_impl(this.position);
    }

    @Override
    public final String toString() {
        return TextUtil.concat("Focus(position=", Offset.toString_impl(this.position), ")");
    }
}

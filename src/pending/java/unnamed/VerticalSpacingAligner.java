/*
 * Adapts a vertical alignment to Arrangement's spacing alignment calculator by delegating to one
 * of three Arrangement routines: kind 0 uses a, kind 1 uses d, and any other kind uses Absolute.b.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class VerticalSpacingAligner implements Arrangement.SpacingAlignmentCalculator {
    public final int kind;
    public final Alignment.Vertical vertical;

    public VerticalSpacingAligner(Alignment.Vertical vertical, int i) {
        this.kind = i;
        this.vertical = vertical;
    }

    @Override
    public final int align(int i, LayoutDirection layoutDirection) {
        switch (this.kind) {
            case 0:
                return Arrangement.a(this.vertical, i, layoutDirection);
            case 1:
                return Arrangement.d(this.vertical, i, layoutDirection);
            default:
                return Arrangement.Absolute.b(this.vertical, i, layoutDirection);
        }
    }
}

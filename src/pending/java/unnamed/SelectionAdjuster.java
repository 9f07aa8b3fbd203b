/*
 * SelectionAdjustment whose mode picks which SelectionAdjustment.Companion member adjusts a
 * layout; the chosen member's Selection is returned as is.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjuster implements SelectionAdjustment {
    public final int mode;

    public SelectionAdjuster(int mode) {
        this.mode = mode;
    }

    @Override
    public final Selection adjust(SelectionLayout layout) {
        // Modes 0 to 3 map to d, a, e and b. Any other value, including a negative one, goes to c.
        switch (this.mode) {
            case 0:
                return SelectionAdjustment.Companion.d(layout);
            case 1:
                return SelectionAdjustment.Companion.a(layout);
            case 2:
                return SelectionAdjustment.Companion.e(layout);
            case 3:
                return SelectionAdjustment.Companion.b(layout);
            default:
                return SelectionAdjustment.Companion.c(layout);
        }
    }
}

/*
 * Wraps one SelectionController call as a no-argument function so it can be passed where a
 * Function0 is expected; the variant picks which static call runs, and its result is returned as
 * is.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionControllerAction implements Function0 {
    public final int variant;
    public final SelectionController controller;

    public SelectionControllerAction(SelectionController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        SelectionController selectionController = this.controller;
        switch (variant) {
            case 0:
                return SelectionController.a(selectionController);
            case 1:
                return SelectionController.c(selectionController);
            // Any variant other than 0 or 1 falls through to b.
            default:
                return SelectionController.b(selectionController);
        }
    }
}

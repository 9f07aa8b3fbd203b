/*
 * Zero-argument function that, depending on kind, forwards its SelectionManager to one of ten
 * Compose selection helpers and returns that helper's result as an Object.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionGetter implements Function0 {
    public final int kind;
    public final SelectionManager manager;

    /**
     * Both fields are final, so one instance always makes the same call on the same manager.
     */
    public SelectionGetter(SelectionManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        // Kind is stored unchecked; values 0 to 8 each pick their own helper, and every other
        // value, including negatives, takes the default call.
        switch (kind) {
            case 0:
                return SelectionContainerKt.h(this.manager);                
            case 1:
                return SelectionContainerKt.c(this.manager);
            case 2:
                return SelectionManager.l(this.manager);
            case 3:
                return SelectionManager.i(this.manager);
            case 4:
                return SelectionManager.a(this.manager);
            case 5:
                return SelectionManagerKt.c(this.manager);
            case 6:
                return SelectionManagerKt.a(this.manager);
            case 7:
                return SelectionManager_androidKt.i(this.manager);
            case 8:
                return SelectionManager_androidKt.g(this.manager);
            default:
                return SelectionManager_androidKt.a(this.manager);
        }
    }
}

/*
 * Runnable holding one Function0 and a kind number. run passes the action to one of three static
 * helpers, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.core.view.ViewKt;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final Function0 action;
    public final int kind;

    public ActionRunnable(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 each select their own helper. Every other value, negative ones included,
        // falls through to the default helper.
        switch (this.kind) {
            case 0:
                Actual_androidKt.a(this.action);
                return;
            case 1:
                AndroidTextContextMenuToolbarProvider.i(this.action);
                return;
            default:
                ViewKt.a(this.action);
                return;
        }
    }
}

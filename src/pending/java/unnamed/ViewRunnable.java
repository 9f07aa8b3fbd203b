/*
 * Runnable that hands its action to AndroidComposeView.a when type is 0, and to
 * AndroidViewHolder.a for any other type.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;

public final class ViewRunnable implements Runnable {
    public final int type;
    public final Function0 action;

    public ViewRunnable(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void run() {
        // Type is fixed at construction, so every run of one instance takes the same branch.
        switch (this.type) {
            case 0:
                AndroidComposeView.a(this.action);
                break;
            default:
                AndroidViewHolder.a(this.action);
                break;
        }
    }
}

/*
 * Runnable that calls one of two static AndroidComposeView hooks on the held view, chosen by the
 * id given at construction.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AndroidComposeViewTask implements Runnable {
    public final int id;
    public final AndroidComposeView view;

    public AndroidComposeViewTask(AndroidComposeView view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override
    public final void run() {
        int id = this.id;
        AndroidComposeView view = this.view;
        // Any non-zero id takes the first branch, and only zero takes the second.
        if (id != 0) {
            AndroidComposeView.c(view);
        } else {
            AndroidComposeView.b(view);
        }
    }
}

/*
 * Runnable that, when run, calls one of two view-companion helpers on the held compose view: kind
 * 0 calls b, and any other kind calls c.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewCallback implements Runnable {
    public final int kind;
    public final AndroidComposeView view;

    public ViewCallback(AndroidComposeView androidComposeView, int i) {
        this.kind = i;
        this.view = androidComposeView;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidComposeView.Companion.b(this.view);
                return;
            default:
                AndroidComposeView.Companion.c(this.view);
                return;
        }
    }
}

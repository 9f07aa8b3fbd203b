/*
 * A Runnable whose run only calls AndroidComposeView.Companion.a() and holds no state of its own.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewInitRunnable implements Runnable {
    @Override
    public final void run() {
        AndroidComposeView.Companion.a();
    }
}

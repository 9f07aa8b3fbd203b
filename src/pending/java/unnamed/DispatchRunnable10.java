/*
 * Runnable that defers one of six static calls. The type code picks a method on
 * AbstractComposeView, the accessibility delegate, the content-capture manager, ComponentDialog,
 * ProcessLifecycleOwner or ResultDispatcher, and target is cast to that class and passed in. One
 * class serves all these posts, so whoever builds an instance must pair each type code with a
 * target of the matching class.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.byazt.yk.DispatchPayload;
import com.byazt.yk.ResultDispatcher;

public final class DispatchRunnable10 implements Runnable {
    public final Object target;
    public final int type;

    public DispatchRunnable10(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    // Runs the deferred action selected by type on the target.
    @Override
    public final void run() {
        // Any type other than 0 to 4, including negative values, reaches the default branch. A
        // target of the wrong class fails with ClassCastException when the runnable runs, not when
        // it is constructed.
        switch(this.type) {
            case 0: {
                AbstractComposeView.a(((AbstractComposeView)this.target));
                break;
            }
            case 1: {
                AndroidComposeViewAccessibilityDelegateCompat.a(((AndroidComposeViewAccessibilityDelegateCompat)this.target));
                break;
            }
            case 2: {
                AndroidContentCaptureManager.a(((AndroidContentCaptureManager)this.target));
                break;
            }
            case 3: {
                ComponentDialog.b(((ComponentDialog)this.target));
                break;
            }
            case 4: {
                ProcessLifecycleOwner.a(((ProcessLifecycleOwner)this.target));
                break;
            }
            default: {
                ResultDispatcher.dispatch(((DispatchPayload)this.target));
            }
        }
    }
}

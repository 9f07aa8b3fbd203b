/*
 * Lifecycle observer whose cleanup on destroy is chosen by kind: 0 unregisters from the owner's
 * lifecycle and runs a no-argument callback, 1 detaches an analyzer from a CameraView, and any
 * other kind cancels a job. The Task methods start, complete and awaitLifecycleState all cast
 * target to Lifecycle, so they apply only to instances whose target is a Lifecycle, while kinds 0
 * and 1 expect other target types in onDestroy.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.CameraView;

import kotlin.jvm.functions.Function0;

public final class LifecycleCallback implements DefaultLifecycleObserver, Task {
    public final int kind;
    public final Object target;
    public final Object callback;

    public LifecycleCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
    }

    @Override
    public Object awaitLifecycleState(AwaitContinuation continuation) {
        return WhenStateAtLeastKt.whenStateAtLeast((Lifecycle) this.target, continuation);
    }

    @Override
    public void complete() {
        ((Lifecycle) this.target).removeObserver(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Object obj = this.callback;
        Object obj2 = this.target;
        // kind selects the cleanup that runs when the owner is destroyed
        switch (this.kind) {
            // The observer is removed before the callback is invoked, so the callback runs with
            // this observer already unregistered.
            case 0:
                ((LifecycleOwner) obj2).getLifecycle().removeObserver(this);
                ((Function0) obj).invoke();
                return;
            case 1:
                ((PreviewFrameAnalyzer) obj2).detachFromView((CameraView) obj);
                return;
            default:
                ((CoroutineJob) obj).cancel(null);
                return;
        }
    }

    @Override
    public void start() {
        ((Lifecycle) this.target).addObserver(this);
    }
}

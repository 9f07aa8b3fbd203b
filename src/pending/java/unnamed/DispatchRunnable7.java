/*
 * Runnable that defers one of six calls, chosen by kind, passing a stored target, argument and int
 * position to the matching method. The fields are final, so each run repeats the same call with
 * the same values.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int position;

    /**
     * Fixes kind 4. The parameter order here is dispatcher, listener, position, which matches the
     * call made in case 4.
     */
    public DispatchRunnable7(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int position) {
        this.kind = 4;
        this.target = eventDispatcher;
        this.argument = drmSessionEventListener;
        this.position = position;
    }

    /**
     * General form. target and argument must have the types the chosen kind casts them to, or run
     * throws ClassCastException.
     */
    public DispatchRunnable7(Object target, int position, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((FutureListener) target).onFutureDone(position, (oo2) argument);
                return;
            case 1:
                ComponentActivity$activityResultRegistry$1.d((ComponentActivity$activityResultRegistry$1) target, position, (ActivityResultContract.SynchronousResult) argument);
                return;
            case 2:
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) target, position, (IntentSender.SendIntentException) argument);
                return;
            case 3:
                DeviceProfileWriter.a((DeviceProfileWriter) target, position, argument);
                return;
            // Case 4 passes position after the listener; the other cases pass it right after the
            // target.
            case 4:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument, position);
                return;
            // Any kind other than 0 to 4 lands here and treats target as a CopyOnWriteArraySet.
            default:
                ListenerSet.a((CopyOnWriteArraySet) target, position, (ListenerSet.Event) argument);
                return;
        }
    }
}

/*
 * Lifecycle observer that invokes a callback once the activity starts again after having stopped,
 * removing itself just before the call. A caller must register it. An onStart before any onStop
 * does nothing, and because stopped is never reset, the callback fires on the first restart only.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class ReturnFromAdObserver implements DefaultLifecycleObserver {

    public boolean stopped;
    public final ComponentActivity activity;
    public final Function0 callback;

    public ReturnFromAdObserver(ComponentActivity activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void onStart(LifecycleOwner owner) {
        AdLogger2.log("Ads Launch onAdClick onStart");
        if (this.stopped) {
            this.activity.getLifecycle().removeObserver(this);
            this.callback.invoke();
        }
    }

    public void onStop(LifecycleOwner owner) {
        AdLogger2.log("Ads Launch onAdClick onStop");
        this.stopped = true;
    }
}

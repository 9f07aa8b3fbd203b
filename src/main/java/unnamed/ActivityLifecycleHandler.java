package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Starts one shared watcher job on the first activity creation and closes any activity that
 * resumes after a finish has been requested.
 */
public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public final AdHolder holder;
    public final Context appContext;
    public final MutableStateFlow finishRequested;

    public ActivityLifecycleHandler(AdHolder holder, Context appContext, MutableStateFlow finishRequested) {
        this.holder = holder;
        this.appContext = appContext;
        this.finishRequested = finishRequested;
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // the watcher job is started only once
        if (holder.value != null) return;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getDefault()));
        // Keeping the job in the shared holder is what makes later onActivityCreated calls skip
        // the launch.
        // The watcher that sets finishRequested is StateUpdateLambda variant 0 (Context, MutableStateFlow), the
        // integrity check, which waits with the image editor's files.
        // pending: image-editor (hidden strings: the integrity check compares with hex-encoded package and certificate values that may not be decoded, so every start would count as tampered) |         holder.value = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateUpdateLambda(appContext, finishRequested, null));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Checked on every resume, so activities that come back to the foreground after the
        // request are closed too.
        if ((Boolean) finishRequested.getValue())
            activity.finish();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}

package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Starts one shared watcher job on the first activity creation and closes any activity that
 * resumes after a finish has been requested.
 */
public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public final JobHolder holder;
    public final Context appContext;
    public final ImageEditStateFlow finishRequested;

    public ActivityLifecycleHandler(JobHolder holder, Context appContext, ImageEditStateFlow finishRequested) {
        this.holder = holder;
        this.appContext = appContext;
        this.finishRequested = finishRequested;
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // the watcher job is started only once
        if (holder.job != null) return;
        CoroutineScope scope = ScopeFactory.create(ContextCombiner.combine(DefaultDispatchers.createEmpty(), WorkerDispatcher.instance));
        // Keeping the job in the shared holder is what makes later onActivityCreated calls skip
        // the launch.
        holder.job = ContextExecutor.launchWithDefaults(scope, null, null, new FinishStateWatcher(appContext, finishRequested, null), 3);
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

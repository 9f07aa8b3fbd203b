/*
 * Launches a new background coroutine on the given scope on each invocation, passing it the
 * context, image item and toast helper. It returns Unit at once without waiting for the coroutine.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;

    public final Context context;
    public final ImageItem settings;
    public final ToastHelper repository;

    public LaunchAction(CoroutineScope scope, Context context, ImageItem settings, ToastHelper repository, int kind) {
        this.kind = kind;
        this.scope = scope;

        this.context = context;
        this.settings = settings;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        Unit u = Unit.INSTANCE;
        CoroutineScope s = scope;

        // Kind 0 launches MultiTaskCoroutine; any other kind launches PagedTaskCoroutine.
        if (k == 0) {
            CoroutineLauncher.launch(s, null, null, new MultiTaskCoroutine(context, settings, repository, null, 0), 3);
        } else {
            CoroutineLauncher.launch(s, null, null, new PagedTaskCoroutine(context, settings, repository, null, 19), 3);
        }

        return u;
    }
}

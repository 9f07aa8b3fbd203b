/*
 * Function reference to a share action on a media browser screen. It keeps a coroutine scope, view
 * model, activity and state, and each invoke launches a MultiTaskCoroutine with them in that scope
 * and returns Unit at once.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ShareAction extends ReflectiveFunctionReference implements Function0 {
    public final int kind;
    public final MediaBrowserViewModel viewModel;
    public final CoroutineScope scope;
    public final Activity activity;
    public final State state;

    public ShareAction(CoroutineScope scope, MediaBrowserViewModel viewModel, Activity activity, State state, int kind) {
        // The superclass gets arity 0, ComposeScreenHost as owner, the name "share" and its JVM
        // signature string, which describe this reference as a callable.
        super(0, ComposeScreenHost.class, "share", "MediaBrowser$lambda$16$4$share(Lkotlinx/coroutines/CoroutineScope;Lcom/mellarel/lumefilm/feature/mediapicker/presentation/MediaBrowserViewModel;Landroid/app/Activity;Landroidx/compose/runtime/State;)V", 0);
        this.kind = kind;
        // Every kind stores the same four values, so the constructor keeps nothing beyond the kind
        // field that depends on it.
        switch(kind){
            case 1: this.scope = scope;
                this.viewModel = viewModel;
                this.activity = activity;
                this.state = state;
                return ;
            case 2: this.scope = scope;
                this.viewModel = viewModel;
                this.activity = activity;
                this.state = state;
                return ;
            default: this.scope = scope;
                this.viewModel = viewModel;
                this.activity = activity;
                this.state = state;
                return ;}
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        // Each branch launches the same coroutine with selector 1 through CoroutineLauncher.d with
        // flag 3; the launch is not awaited, so invoke returns without waiting for it.
        switch (kind) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    CoroutineLauncher.d(coroutineScope, null, null, new MultiTaskCoroutine(viewModel, activity, state, null, 1), 3);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope coroutineScope2 = (CoroutineScope) scope;
                    CoroutineLauncher.d(coroutineScope2, null, null, new MultiTaskCoroutine(viewModel, activity, state, null, 1), 3);
                    return unit;
                }
            default:
                {
                    CoroutineScope coroutineScope3 = (CoroutineScope) scope;
                    CoroutineLauncher.d(coroutineScope3, null, null, new MultiTaskCoroutine(viewModel, activity, state, null, 1), 3);
                    return unit;
                }
        }
    }
}

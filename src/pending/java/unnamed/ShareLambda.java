/*
 * Function of one SharingApp argument that calls ImageResultKt.shareImage with a captured scope,
 * share state, WorkerHost and activity, then returns Unit. The constructor also passes fi1 an
 * arity of 1, ImageResult as owner, the name "share" and a JVM signature string.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class ShareLambda extends fi1 implements Function1 {
    public final int $r8$classId;
    public final ComponentActivity activity;
    public final CoroutineScope scope;
    public final State shareState;
    public final WorkerHost viewModel;

    public ShareLambda(CoroutineScope coroutineScope, State state, WorkerHost workerHost, ComponentActivity componentActivity, int i) {
        super(1, ImageResult.class, "share", "ImageResult$share(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Lcom/mellarel/lumefilm/feature/image/presentation/ImageResultViewModel;Landroidx/activity/ComponentActivity;Lcom/mellarel/lumefilm/base/presentation/utils/ShareManager$Target;)V", 0);
        this.$r8$classId = i;
        this.scope = coroutineScope;
        this.shareState = state;
        this.viewModel = workerHost;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a SharingApp; anything else fails the cast before sharing starts.
        SharingApp sharingApp = (SharingApp) obj;
        ImageResultKt.shareImage(this.scope, this.shareState, this.viewModel, this.activity, sharingApp);
        return Unit.INSTANCE;
    }
}

/*
 * Three coroutine bodies tied to one AccountScreenViewModel, chosen by kind. Kinds 0 and 1 write
 * an incoming UserEntity or ProStatus into the view model's uiStateFlow. Any other kind passes two
 * SharedFlowCollectLambda bodies, kinds 0 and 1, to protoInsertWithId$default on the scope it
 * receives. create stores the invoke argument in value on a fresh copy, and invoke runs that
 * copy's invokeSuspend once and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ShareStateUpdater extends SuspendLambda implements Function2 {
    /**
     * Set only by create, so it is null on an instance built directly by the constructor;
     * invokeSuspend reads it from the copy that create returns.
     */
    public Object value;
    public final int kind;
    public final AccountScreenViewModel owner;

    public ShareStateUpdater(AccountScreenViewModel flOnGlobalLayoutListener, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = flOnGlobalLayoutListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShareStateUpdater shareStateUpdater;
        int i = this.kind;
        AccountScreenViewModel viewModel = this.owner;
        switch (i) {
            case 0:
                shareStateUpdater = new ShareStateUpdater(viewModel, continuation, 0);
                shareStateUpdater.value = obj;
                break;
            case 1:
                shareStateUpdater = new ShareStateUpdater(viewModel, continuation, 1);
                shareStateUpdater.value = obj;
                break;
            default:
                // Any kind other than 0 or 1 becomes 2 in the copy, so it keeps running the
                // default body.
                shareStateUpdater = new ShareStateUpdater(viewModel, continuation, 2);
                shareStateUpdater.value = obj;
                break;
        }
        return shareStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShareStateUpdater shareStateUpdater;
        Unit unit;
        switch (this.kind) {
            case 0:
                // The cast checks the argument's type per kind: UserEntity for 0, ProStatus for 1,
                // CoroutineScope otherwise.
                shareStateUpdater = (ShareStateUpdater) create((UserEntity) obj, (Continuation) obj2);
                unit = Unit.INSTANCE;
                break;
            case 1:
                shareStateUpdater = (ShareStateUpdater) create((ProStatus) obj, (Continuation) obj2);
                unit = Unit.INSTANCE;
                break;
            default:
                shareStateUpdater = (ShareStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
                unit = Unit.INSTANCE;
                break;
        }
        // The body's return value is ignored; invoke always answers Unit.
        shareStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        AccountScreenViewModel viewModel = this.owner;
        switch (this.kind) {
            case 0: {
                UserEntity user = (UserEntity) this.value;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow stateFlow = viewModel.uiStateFlow;
                Object current;
                // Lock-free update: the user goes into the copy's first argument, and
                // compareAndSet retries if another writer changed the state between the read and
                // the write.
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(), ScreenState.copy$default((ScreenState) current, user, null, null, null, false, null, 254))) {
                }
                return unit;
            }
            case 1: {
                ProStatus proStatus = (ProStatus) this.value;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow stateFlow = viewModel.uiStateFlow;
                Object current;
                // Same retry loop, with proStatus placed in the copy's second argument.
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(), ScreenState.copy$default((ScreenState) current, null, proStatus, null, null, false, null, 253))) {
                }
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                ResultKt.throwOnFailure(obj);
                // Both collectors are handed the same scope passed to invoke, one with kind 0 and
                // one with kind 1.
                CljTaskExecuteTask.protoInsertWithId$default(coroutineScope, null, null, new SharedFlowCollectLambda(viewModel, null, 0), 3);
                CljTaskExecuteTask.protoInsertWithId$default(coroutineScope, null, null, new SharedFlowCollectLambda(viewModel, null, 1), 3);
                return unit;
            }
        }
    }
}

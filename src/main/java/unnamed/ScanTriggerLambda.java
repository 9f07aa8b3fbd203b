/*
 * Runs a media search on the view model as a coroutine body, passing two captured boolean flags
 * straight through to search. create copies the view model and flags into a fresh instance bound
 * to a new continuation, and invoke runs the body on that copy.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class ScanTriggerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaPickerViewModel viewModel;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ScanTriggerLambda(MediaPickerViewModel mediaPickerViewModel, boolean z, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mediaPickerViewModel;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanTriggerLambda(this.viewModel, this.firstFlag, this.secondFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made on each call so this object's continuation is not reused; its
        // body runs at once and Unit is returned.
        ScanTriggerLambda scanTriggerLambda = (ScanTriggerLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scanTriggerLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before search is reached, and search always gets
        // null as its first argument.
        ResultKt.throwOnFailure(obj);
        this.viewModel.search(null, this.firstFlag, this.secondFlag);
        return Unit.INSTANCE;
    }
}

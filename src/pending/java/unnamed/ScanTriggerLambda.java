package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs a media search with a null first argument and the two captured flags.
 */
public final class ScanTriggerLambda extends nd4 implements Function2 {
    public final MediaPickerViewModel viewModel;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ScanTriggerLambda(MediaPickerViewModel mediaPickerViewModel, boolean z, boolean z2, an0 continuation) {
        super(2, continuation);
        this.viewModel = mediaPickerViewModel;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override
    public final an0 create(Object obj, an0 continuation) {
        // Builds a new instance with the same view model and flags, bound to the given
        // continuation.
        return new ScanTriggerLambda(this.viewModel, this.firstFlag, this.secondFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped, so invoke always returns the unit value.
        ScanTriggerLambda scanTriggerLambda = (ScanTriggerLambda) create((ko0) obj, (an0) obj2);
        go4 unit = go4.a;
        scanTriggerLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qd6.b(obj);
        this.viewModel.search(null, this.firstFlag, this.secondFlag);
        return go4.a;
    }
}

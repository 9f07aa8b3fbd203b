/*
 * Suspend lambda with two behaviours chosen by variant: variant 0 receives a coroutine scope and
 * launches two child coroutines for the view model, and any other variant receives a list and
 * stores it with the timestamp in the view model's frame menu state. invoke builds a fresh
 * instance through create, which keeps the view model and timestamp, keeps variant 0 and maps
 * every other variant to 1, and stores the argument as receiverScope, then runs that instance's
 * invokeSuspend.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StateUpdateSuspendLambda extends nd4 implements Function2 {

    public final int variant;
    public final AppViewModel viewModel;
    public final long timestampMillis;
    /**
     * Set by create right after construction; invokeSuspend casts it back to the scope or the
     * list, so it must be set before invokeSuspend runs.
     */
    public Object receiverScope;

    public StateUpdateSuspendLambda(AppViewModel appViewModel, long timestampMillis, an0 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = appViewModel;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final an0 create(Object value, an0 completion) {
        int variant = this.variant;
        AppViewModel viewModel = this.viewModel;
        long ts = this.timestampMillis;
        switch (variant) {
            case 0 -> {
                StateUpdateSuspendLambda coroutine = new StateUpdateSuspendLambda(viewModel, ts, completion, 0);
                coroutine.receiverScope = value;
                return coroutine;
            }
            default -> {
                StateUpdateSuspendLambda coroutine = new StateUpdateSuspendLambda(viewModel, ts, completion, 1);
                coroutine.receiverScope = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        go4 unit;
        int variant = this.variant;
        an0 continuation = (an0) completion;
        switch (variant) {
            case 0 -> {
                ko0 coroutineScope = (ko0) value;
                unit = go4.a;
                StateUpdateSuspendLambda coroutine = (StateUpdateSuspendLambda) this.create(coroutineScope, continuation);
                coroutine.invokeSuspend(unit);
            }
            default -> {
                List list = (List) value;
                unit = go4.a;
                StateUpdateSuspendLambda coroutine = (StateUpdateSuspendLambda) this.create(list, continuation);
                coroutine.invokeSuspend(unit);
            }
        }
        // Both branches return go4.a whatever invokeSuspend returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        go4 unit;
        int variant = this.variant;
        AppViewModel viewModel = this.viewModel;
        long ts = this.timestampMillis;
        unit = go4.a;
        switch (variant) {
            case 0 -> {
                ko0 coroutineScope = (ko0) this.receiverScope;
                qd6.b(result);
                // Both children are launched on the same received scope; the first gets only the
                // view model, the second also gets the timestamp ts.
                CoroutineLauncher.launch(coroutineScope, null, null, new AnimationStep(viewModel, null, 16), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new MultiStateSuspendLambda(viewModel, ts, null, 1), 3);
            }
            default -> {
                List list = (List) this.receiverScope;
                qd6.b(result);
                u94 uiState = viewModel.uiState;
                Object prev;
                FrameUiState current;
                // Retry until the state is swapped with the copy carrying the timestamp and list
                do {
                    // Each pass builds the new state from the value just read, putting ts and the
                    // list into a copy of current.frames; if another writer changed uiState in
                    // between, k returns false and the copy is rebuilt from the newer value.
                    prev = uiState.getValue();
                    current = (FrameUiState) prev;
                } while (!uiState.k(prev, FrameUiState.copy(
                        current,
                        null, false,
                        FrameMenuState.copy(
                            current.frames,
                            null, Long.valueOf(ts), null, list,
                            null, null, null,
                            235
                        ),
                        false, false, false, null, 123
                    )));
            }
        }
        return unit;
    }
}

/*
 * Holds a no-argument callback with two behaviours, picked by phase, which is set by whichever
 * constructor ran. Phase 0 starts saving the crop from a crop view and uses a loading state so
 * repeated calls start one save at a time. Phase 1 starts a paged load on an IO dispatcher unless
 * an atomic flag is already set. Both constructors reuse the same Object fields for different
 * types, so each branch casts them back to what its constructor stored.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CropStartAction implements Function0 {
    public final CoroutineScope scope;
    /**
     * Holds the crop view state in phase 0 and the AtomicBoolean in phase 1; loadingState,
     * context, cropRequest, source, pendingState and selection likewise change type by phase.
     */
    public final Object cropViewState;
    public final Object loadingState;
    public final Object context;
    public final Object cropRequest;
    public final Object source;
    public final Object pendingState;
    public final Function1 onCropped;
    public final Object selection;
    /**
     * Phase is 0 or 1. It picks the branch in invoke and tells which types the Object fields hold.
     */
    public final int phase;

    public CropStartAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Context context, ToastHelper toastHelper, StateHolderViewModel stateHolderViewModel, Function1 function1, Set set, MutableState mutableState3) {
        phase = 0;
        scope = coroutineScope;
        cropViewState = mutableState;
        loadingState = mutableState2;
        this.context = context;
        cropRequest = toastHelper;
        source = stateHolderViewModel;
        onCropped = function1;
        selection = set;
        pendingState = mutableState3;
    }

    public CropStartAction(AtomicBoolean atomicBoolean, CoroutineScope coroutineScope, IoDispatcher ioDispatcher, SuspendLookup suspendLookup, String str, ConstantsInstance constantsInstance, Function1 function1, MutableStateFlow mutableStateFlow, Function1 function12) {
        phase = 1;
        cropViewState = atomicBoolean;
        scope = coroutineScope;
        this.loadingState = ioDispatcher;
        pendingState = suspendLookup;
        context = str;
        cropRequest = constantsInstance;
        onCropped = function1;
        source = mutableStateFlow;
        selection = function12;
    }

    @Override
    public final Object invoke() {
        switch (this.phase) {
            case 0: {
                CropImageView cropImageView = (CropImageView) ((MutableState) this.cropViewState).getValue();
                // The method does nothing when no crop view is held yet or when its l member is
                // null.
                if (cropImageView != null && cropImageView.l != null) {
                    final Context context = (Context) this.context;
                    final ToastHelper toastHelper = (ToastHelper) this.cropRequest;
                    final StateHolderViewModel stateHolderViewModel = (StateHolderViewModel) this.source;
                    final Set set = (Set) this.selection;
                    final MutableState mutableState = (MutableState) this.pendingState;
                    final MutableState mutableState2 = (MutableState) this.loadingState;
                    // The loading state is set true before the launch, so another invoke while it
                    // stays true starts no second save. The launched saver receives this same
                    // state object.
                    if (!(Boolean) mutableState2.getValue()) {
                        mutableState2.setValue(true);
                        final CoroutineScope coroutineScope = this.scope;
                        final Function1 function1 = this.onCropped;
                        CoroutineLauncher.launch(coroutineScope, null, null, new CropImageSaver(context, cropImageView, toastHelper, coroutineScope, mutableState2, stateHolderViewModel, function1, set, mutableState, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.cropViewState;
                // This branch only reads the flag and does not set it before launching; the
                // launched coroutine receives the same AtomicBoolean.
                if (!atomicBoolean.get()) {
                    final IoDispatcher ioDispatcher = (IoDispatcher) this.loadingState;
                    final SuspendLookup suspendLookup = (SuspendLookup) this.pendingState;
                    final String str = (String) this.context;
                    final ConstantsInstance constantsInstance = (ConstantsInstance) this.cropRequest;
                    final Function1 function12 = this.onCropped;
                    final MutableStateFlow mutableStateFlow = (MutableStateFlow) this.source;
                    final Function1 function13 = (Function1) this.selection;
                    // The stored IO dispatcher is passed as the launch context, so the load runs
                    // there rather than on the scope's own dispatcher.
                    CoroutineLauncher.launch(this.scope, ioDispatcher, null, new PagedLoadCoroutine(atomicBoolean, suspendLookup, str, constantsInstance, function12, mutableStateFlow, function13, null), 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

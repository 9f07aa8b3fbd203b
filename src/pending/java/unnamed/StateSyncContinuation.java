/*
 * Coroutine block with two modes sharing one class. Mode 1 writes value into a MutableFloatState
 * only while a boolean MutableState reads false; mode 0 sets value as the camera effect level,
 * records whether the config's items include an AlphaPair, and reruns the filter chain with those
 * items. create and invoke each build a fresh instance in the same mode, and invoke runs its body
 * at once.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.ListIterator;

import kotlin.jvm.functions.Function2;

public final class StateSyncContinuation extends nd4 implements Function2 {
    public final Object sourceState;
    public final float value;
    public final Object stateHolder;
    /**
     * 0 from the camera constructor, 1 from the state constructor; stateHolder and sourceState are
     * cast by this value, so it must match the types they were built with.
     */
    public final int mode;

    public StateSyncContinuation(final float value, final MutableState stateHolder, final MutableFloatState sourceState, final an0 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.value = value;
        this.stateHolder = stateHolder;
        this.sourceState = sourceState;
    }

    public StateSyncContinuation(final CameraViewModel stateHolder, final CameraConfig3 sourceState, final float value, final an0 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.stateHolder = stateHolder;
        this.sourceState = sourceState;
        this.value = value;
    }

    @Override
    public final an0 create(final Object o, final an0 continuation) {
        // The argument o is ignored; each mode calls its own constructor so later casts stay
        // valid.
        final int mode = this.mode;
        final float value = this.value;
        switch (mode) {
            case 0: {
                return new StateSyncContinuation((CameraViewModel) this.stateHolder, (CameraConfig3) this.sourceState, value, continuation);
            }
            default: {
                return new StateSyncContinuation(value, (MutableState) this.stateHolder, (MutableFloatState) this.sourceState, continuation);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final float value = this.value;
        // The value returned by invokeSuspend is discarded; invoke returns go4.a in both modes.
        final an0 continuation = (an0) o2;
        switch (mode) {
            case 0: {
                final StateSyncContinuation stateSyncContinuation = new StateSyncContinuation((CameraViewModel) this.stateHolder, (CameraConfig3) this.sourceState, value, continuation);
                final go4 instance = go4.a;
                stateSyncContinuation.invokeSuspend(instance);
                return instance;
            }
            default: {
                final StateSyncContinuation stateSyncContinuation2 = new StateSyncContinuation(value, (MutableState) this.stateHolder, (MutableFloatState) this.sourceState, continuation);
                final go4 instance2 = go4.a;
                stateSyncContinuation2.invokeSuspend(instance2);
                return instance2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object b) {
        switch (this.mode) {
            default: {
                qd6.b(b);
                // The state must hold a Boolean; a null value fails on unboxing.
                final boolean booleanValue = (Boolean) ((MutableState) this.stateHolder).getValue();
                // For example, value 0.5 is written only while the flag reads false; while true
                // the float state keeps its old value.
                if (!booleanValue) {
                    ((MutableFloatState) this.sourceState).setFloatValue(this.value);
                }
                return go4.a;
            }
            case 0: {
                qd6.b(b);
                final CameraViewModel cameraViewModel = (CameraViewModel) this.stateHolder;
                final CameraConfig3 cameraConfig3 = (CameraConfig3) this.sourceState;
                final float value = this.value;
                // Both providers are read before any change is made, so a failure there leaves the
                // level and flag untouched.
                final AppPreferences appPreferences = cameraViewModel.appPreferences;
                final ResourceWrapper resourceWrapper = (ResourceWrapper) cameraViewModel.filterProvider.getValue();
                final CloseableResource closeableResource = (CloseableResource) cameraViewModel.flashStateCache.getValue();
                final ImmutableList2 b2 = cameraConfig3.items();
                final CameraStateSupplier cameraStateSupplier = new CameraStateSupplier(cameraViewModel, 0);
                final CloseableCameraEffect closeableCameraEffect = resourceWrapper.cache;
                // The level is set before the list is scanned, whatever the list holds.
                closeableCameraEffect.effectImpl.settings.level = value;
                final boolean b3 = b2.isEmpty();
                final boolean booleanValue2 = false;
                boolean b4;
                // True when any item in the list is an AlphaPair
                if (!b3) {
                    final ListIterator listIterator = b2.listIterator(0);
                    while (true) {
                        b4 = booleanValue2;
                        // The loop ends at the first AlphaPair, so later items are not visited.
                        if (!((ImmutableList2Iterator) listIterator).hasNext()) {
                            break;
                        }
                        final Object next = listIterator.next();
                        if (next instanceof AlphaPair) {
                            b4 = true;
                            break;
                        }
                    }
                }
                else {
                    // An empty list gives false without creating an iterator.
                    b4 = booleanValue2;
                }
                ((CloseableResourceImpl) closeableResource).config.hasAlpha = b4;
                // The same list b2 goes both to applyFilters and to FilterListAction, with false
                // as the final argument.
                FilterChainKt.applyFilters(appPreferences.source, new DelegatingThunk(resourceWrapper, 14), new MultiDispatchLambda(resourceWrapper, 17), cameraStateSupplier, b2, new FilterListAction(b2, appPreferences, 0), new DelegatingThunk(closeableCameraEffect, 15), new MultiDispatchLambda(closeableCameraEffect, 18), false);
                return go4.a;
            }
        }
    }
}

/*
 * Zero-argument action that runs one of two crop-screen jobs, chosen by the constructor that built
 * it. Kind 0 restores fixed values on the crop view and its overlay, clears rotation and two
 * toggled flags, records a loading result, launches a list coroutine and re-applies the crop URI.
 * Kind 1 launches a crop task on the given dispatcher. Both kinds share untyped fields whose real
 * types depend on the kind.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CropResetAction implements Function0 {
    /**
     * These Object fields are reused by both kinds: each constructor stores differently typed
     * values in them and invoke casts them back by kind, so a constructor and its branch must stay
     * paired.
     */
    public final Object cropState;
    public final CoroutineScope scope;
    public final Object rotationState;
    public final Object flipState;
    public final Object resetState;
    public final Object listState;
    public final Object finishState;
    public final int kind;

    @Override
    public final Object invoke() {
        int mode = this.kind;
        Unit unitResult = Unit.INSTANCE;

        Object list = this.listState;
        Object finish = this.finishState;
        Object reset = this.resetState;
        Object flag = this.flipState;
        Object cropObj = this.rotationState;
        Object cropState = this.cropState;
        CoroutineScope coroutineScope = this.scope;

        // Kind 0 is the reset path; any other kind, and only 1 is set by a constructor, launches
        // the crop task.
        switch (mode) {
            default: {
                IoDispatcher dispatcher = (IoDispatcher) cropState;
                AtomicBoolean rotationStateAtomic = (AtomicBoolean) cropObj;
                MutableStateFlow resetFlagFlow = (MutableStateFlow) flag;
                SuspendLookup coroutineContextProvider = (SuspendLookup) reset;
                String cropFile = (String) finish;
                Function1 onCropComplete = (Function1) list;

                // The task receives the atomic flag, the state flow, the lookup, the file string
                // and the completion callback, and runs in the given scope on the supplied
                // dispatcher.
                CoroutineLauncher.launch(coroutineScope, dispatcher, null,
                        new CoroutineTaskRunner(rotationStateAtomic, resetFlagFlow, coroutineContextProvider, cropFile, onCropComplete, null, 15), 2);
                return unitResult;
            }

            case 0: {
                MutableState cropImageView = (MutableState) cropState;
                MutableState isRotated = (MutableState) cropObj;
                MutableState loadingFlag = (MutableState) flag;
                MutableState resetFlag = (MutableState) reset;
                LazyListState listState = (LazyListState) list;
                MutableState cropFileParam = (MutableState) finish;

                // The view state can hold null, so this step and every later one reads the state
                // again and checks for null.
                CropImageView cropView = (CropImageView) cropImageView.getValue();

                if (cropView != null) {
                    // Puts fixed values into several view fields and copies one field into
                    // another, then lays the view out again at its current size; the overlay is
                    // refreshed only when its flag is set.
                    cropView.G = 1.0F;
                    cropView.H = 0.0F;
                    cropView.I = 0.0F;
                    cropView.n = cropView.m;
                    cropView.o = false;
                    cropView.p = false;
                    cropView.q = 0.0F;
                    cropView.r = 0.0F;
                    cropView.a(cropView.getWidth(), cropView.getHeight(), false, false);
                    CropOverlayView overlayView = cropView.c;
                    if (overlayView.B) {
                        overlayView.f();
                        overlayView.invalidate();
                        overlayView.b(false);
                    }
                }

                // Clears the rotation flag and records a loading result in the shared states
                // before the list coroutine is launched.
                isRotated.setValue(Boolean.FALSE);
                CropKt.updateResult(loadingFlag, cropImageView, resetFlag, LoadingResult.INSTANCE);
                CoroutineLauncher.launch(coroutineScope, null, null,
                        new SwitchedSuspendLambda(listState, null, 5), 3);

                // A null view also enters this branch, but the value is read again and
                // null-checked before the setter is called.
                CropImageView view = (CropImageView) cropImageView.getValue();
                if (view == null || view.getRotatedDegrees() != 0) {
                    view = (CropImageView) cropImageView.getValue();
                    if (view != null) {
                        view.setRotatedDegrees(0);
                    }
                }

                view = (CropImageView) cropImageView.getValue();
                // The XOR runs only when the flag is true, so it always clears the flag; the view
                // is then laid out again with the third argument true.
                if (view != null && view.o) {
                    view = (CropImageView) cropImageView.getValue();
                    if (view != null) {
                        view.o ^= true;
                        view.a(view.getWidth(), view.getHeight(), true, false);
                    }
                }

                view = (CropImageView) cropImageView.getValue();
                // Same clear-and-relayout step as above, for the second flag.
                if (view != null && view.p) {
                    view = (CropImageView) cropImageView.getValue();
                    if (view != null) {
                        view.p ^= true;
                        view.a(view.getWidth(), view.getHeight(), true, false);
                    }
                }

                // Hands the view state and the crop URI state to the crop helper only after all
                // the resets above.
                CropKt.applyCropUri(cropImageView, cropFileParam);
                return unitResult;
            }
        }
    }

    public CropResetAction(
            CoroutineScope scope,
            MutableState cropView,
            MutableState rotationState,
            MutableState flagState,
            MutableState resetFlag,
            LazyListState listState,
            MutableState cropUriState) {
        // Kind 0 stores the view, rotation, flag and reset states, the list state and the URI
        // state in the fields read by the reset branch.
        this.kind = 0;
        this.scope = scope;
        this.cropState = cropView;
        this.rotationState = rotationState;
        this.flipState = flagState;
        this.resetState = resetFlag;
        this.listState = listState;
        this.finishState = cropUriState;
    }

    public CropResetAction(
            CoroutineScope scope,
            IoDispatcher cropTaskLauncher,
            AtomicBoolean rotationAtomicFlag,
            MutableStateFlow resetFlagFlow,
            SuspendLookup coroutineProvider,
            String cropUri,
            Function1 onCrop) {
        // Kind 1 stores its values in the same fields, so here finishState holds a String and
        // listState holds a Function1.
        this.kind = 1;
        this.scope = scope;
        this.cropState = cropTaskLauncher;
        this.rotationState = rotationAtomicFlag;
        this.flipState = resetFlagFlow;
        this.resetState = coroutineProvider;
        this.finishState = cropUri;
        this.listState = onCrop;
    }
}

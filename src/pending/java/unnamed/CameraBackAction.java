/*
 * Wraps a camera back-navigation call as a no-argument function. The constructor captures a back
 * callback, the camera view model, a UI state and a mutable back state. Each invoke passes them to
 * CameraScreenKt.onBackPressed in the order view model, back state, UI state, callback, and
 * returns go4.a.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

// Lambda from Camera composable, which calls onBackPressed.
public final class CameraBackAction extends ReflectiveFunctionReference implements Function0 {
    public final int variant;
    public final Function0 onBack;
    public final CameraViewModel2 viewModel;
    public final State uiState;
    public final MutableState backState;

    public CameraBackAction(Function0 function0, CameraViewModel2 cameraViewModel2, State state, MutableState mutableState, int i) {
        // Passes the owner class ComposeScreenHost, the name "back" and that function's signature
        // to the base class, so the reference can be described without calling it.
        super(0, ComposeScreenHost.class, "back", "Camera$back(Lkotlin/jvm/functions/Function0;Lcom/mellarel/lumefilm/feature/camera/presentation/CameraViewModel;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = i;
        // Both branches store the same four values, so variant changes nothing here and is only
        // read again in invoke.
        switch (i) {
            case 1:
                this.onBack = function0;
                this.viewModel = cameraViewModel2;
                this.uiState = state;
                this.backState = mutableState;
                break;
            default:
                this.onBack = function0;
                this.viewModel = cameraViewModel2;
                this.uiState = state;
                this.backState = mutableState;
                break;
        }
    }

    /**
     * Both switch branches make the same onBackPressed call, so every variant behaves alike and
     * the result is always go4.a.
     */
    @Override
    public final Object invoke() {
        int i = this.variant;
        go4 unit = go4.a;
        MutableState mutableState = this.backState;
        State state = this.uiState;
        CameraViewModel2 cameraViewModel2 = this.viewModel;
        Function0 function0 = this.onBack;
        switch (i) {
            case 0:
                CameraScreenKt.onBackPressed(cameraViewModel2, mutableState, state, function0);
                return unit;
            default:
                CameraScreenKt.onBackPressed(cameraViewModel2, mutableState, state, function0);
                return unit;
        }
    }
}

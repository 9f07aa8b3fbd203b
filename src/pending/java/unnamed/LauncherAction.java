/*
 * Zero-argument callback with two behaviours chosen by which constructor built it. Variant 0
 * forwards two launchers, two MutableStates and a Context to
 * CameraScreenKt.requestCameraPermissions; variant 1 either runs a supplied callback or sends a
 * ProContext event, depending on the paywall state. Five untyped fields hold the captured values,
 * and invoke casts them back per variant, so each field's type depends on the variant.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class LauncherAction extends fi1 implements Function0 {
    public final int variant;
    /**
     * Variant 1 stores the order string in first, the view model in second, the activity in third,
     * the callback in fourth and the State in fifth, which is not parameter order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LauncherAction(ManagedActivityResultLauncher managedActivityResultLauncher, MutableState mutableState, MutableState mutableState2, ManagedActivityResultLauncher managedActivityResultLauncher2, Context context) {
        // The arity 0, owner class, name and descriptor go only to the superclass; invoke never
        // reads them.
        super(0, Profile.class, "requestPermission", "Camera$requestPermission(Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroid/content/Context;)V", 0);
        this.variant = 0;
        this.first = managedActivityResultLauncher;
        this.second = mutableState;
        this.third = mutableState2;
        this.fourth = managedActivityResultLauncher2;
        this.fifth = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CameraScreenKt.requestCameraPermissions((ManagedActivityResultLauncher) this.first, (MutableState) this.second, (MutableState) this.third, (ManagedActivityResultLauncher) this.fourth, (Context) this.fifth);
                return go4.a;
            default:
                String order = (String) this.first;
                Function0 function0 = (Function0) this.fourth;
                CoViewModel coViewModel = (CoViewModel) this.second;
                ComponentActivity componentActivity = (ComponentActivity) this.third;
                State state = (State) this.fifth;
                ParameterAssert.check("order", order);
                // Reads the State on each call, so the branch follows the latest authBeforePayment
                // value; e.g. true runs the callback and skips the ProContext event.
                if (((PaywallScreenState) state.getValue()).authBeforePayment) {
                    function0.invoke();
                } else {
                    coViewModel.onEvent(new ProContext(componentActivity));
                }
                return go4.a;
        }
    }

    public LauncherAction(String str, Function0 function0, CoViewModel coViewModel, ComponentActivity componentActivity, State state) {
        super(0, Profile.class, "purchase", "Pro$purchase(Ljava/lang/String;Lkotlin/jvm/functions/Function0;Lcom/mellarel/lumefilm/feature/pro/presentation/ProViewModel;Landroidx/activity/ComponentActivity;Landroidx/compose/runtime/State;)V", 0);
        this.variant = 1;
        this.first = str;
        this.fourth = function0;
        this.second = coViewModel;
        this.third = componentActivity;
        this.fifth = state;
    }
}

/*
 * Captures a Density and a MutableState and passes them, along with the invoke argument, to one of
 * four Compose selection-manager helpers. Modes 0 and 1 use SelectionManager_androidKt, while mode
 * 2 and every other value use TextFieldSelectionManager_androidKt.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionSizeCallback implements Function1 {

    public final int mode;
    public final Density density;
    public final MutableState state;

    public SelectionSizeCallback(Density density, MutableState mutableState, int i) {
        this.mode = i;
        this.density = density;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Density density = this.density;
        MutableState mutableState = this.state;
        // Modes 0 and 3 cast the argument to DpSize, and modes 1 and 2 to Function0. Any mode
        // above 2 takes the DpSize branch, so a wrong argument type throws ClassCastException.
        switch (mode) {
            case 0:
                return SelectionManager_androidKt.b(density, mutableState, (DpSize) obj);
            case 1:
                return SelectionManager_androidKt.j(density, mutableState, (Function0) obj);
            case 2:
                return TextFieldSelectionManager_androidKt.j(density, mutableState, (Function0) obj);
            default:
                return TextFieldSelectionManager_androidKt.f(density, mutableState, (DpSize) obj);
        }
    }
}

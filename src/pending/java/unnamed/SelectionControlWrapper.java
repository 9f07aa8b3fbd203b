/*
 * Adapts stored selection parameters into a three-argument function taking a Modifier, a Composer
 * and an int. Variant 0 builds a selectable through SelectableKt.a with a no-argument callback;
 * any other variant builds a toggleable through ToggleableKt.b with a one-argument callback.
 */
package unnamed;

import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectionControlWrapper implements Function3 {
    public final int variant;
    public final boolean selected;
    public final boolean enabled;
    public final Role role;
    /**
     * Declared as MutableScope but cast at invoke time to Function0 for variant 0 or Function1
     * otherwise, so the object given must match the chosen variant or a ClassCastException
     * follows.
     */
    public final MutableScope onValueChange;

    /**
     * The first boolean is stored as selected and the second as enabled.
     */
    public SelectionControlWrapper(boolean z, boolean z2, Role role, MutableScope mutableScope, int i) {
        this.variant = i;
        this.selected = z;
        this.enabled = z2;
        this.role = role;
        this.onValueChange = mutableScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.onValueChange;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                // The boxed int third argument is unboxed and passed straight through.
                int intValue = ((Integer) obj3).intValue();
                return SelectableKt.a(this.selected, this.enabled, this.role, function0, modifier, composer, intValue);
            default:
                Function1 function1 = (Function1) this.onValueChange;
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return ToggleableKt.b(this.selected, this.enabled, this.role, function1, modifier2, composer2, intValue2);
        }
    }
}

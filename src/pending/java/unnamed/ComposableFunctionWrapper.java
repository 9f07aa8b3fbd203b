/*
 * Turns stored arguments into a two-argument composable Function2, where kind decides which
 * Material helper receives them on invoke. Kinds 0 to 2 pass two Function2 slots and the enabled
 * flag to three Snackbar helpers. The second constructor fixes kind 3, which passes enabled, a
 * three-argument content lambda and a row scope to a Menu helper. The untyped first and second
 * fields hold whatever objects the chosen constructor supplied, and invoke casts them back.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.MenuKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableFunctionWrapper implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * Forwarded unchanged to whichever helper the kind selects.
     */
    public final boolean enabled;
    public final int kind;

    /**
     * Meant for kinds 0 to 2, whose branches cast both slots back to Function2.
     */
    public ComposableFunctionWrapper(Function2 first, Function2 second, boolean enabled, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    /**
     * Always selects the default Menu branch, so first must be the Function3 content and second
     * the row scope.
     */
    public ComposableFunctionWrapper(boolean enabled, Function3 first, RowScopeInstance second) {
        this.kind = 3;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Function2 action = (Function2) this.first;
                Function2 dismissAction = (Function2) second;
                Composer composer = (Composer) composerArg;
                // Unboxed by cast, so changedArg must be an Integer and not some other Number
                // type.
                int changed = (Integer) changedArg;
                return SnackbarKt.i(action, dismissAction, this.enabled, composer, changed);
            case 1:
                action = (Function2) this.first;
                dismissAction = (Function2) second;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return SnackbarKt.b(action, dismissAction, this.enabled, composer, changed);
            case 2:
                action = (Function2) this.first;
                dismissAction = (Function2) second;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return SnackbarKt.h(action, dismissAction, this.enabled, composer, changed);
            default:
                // Reached for kind 3 and for any kind not listed above. The slots are read as
                // content and row scope here, not as two Function2 values.
                Function3 content = (Function3) this.first;
                RowScope rowScope = (RowScope) this.second;
                Composer rowComposer = (Composer) composerArg;
                int rowChanged = (Integer) changedArg;
                return MenuKt.e(this.enabled, content, rowScope, rowComposer, rowChanged);
        }
    }
}

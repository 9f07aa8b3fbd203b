/*
 * Restart lambda for a composable that, when called with a composer, invokes either a top app bar
 * or a row of menu buttons. It passes along the two captured callbacks, the flag and the modifier.
 * The captured changed mask is ORed with 1 and run through updateChangedFlags before each call,
 * and the lambda returns the shared Unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchWrapper implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final boolean flag;
    public final Modifier modifier;
    public final int changed;

    public ComposeSwitchWrapper(Function0 first, Function0 second, boolean flag, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 selects the top app bar, and every other value selects the menu buttons.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing sets bit 0, so for example changed 6 becomes 7 before updateChangedFlags
                // adjusts it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FrameKt.topAppBar(this.first, second, flag, modifier, composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HomeMenuKt.MenuButtons(this.first, second, flag, modifier, composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}

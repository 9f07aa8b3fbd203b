/*
 * Two-argument composable lambda that chooses, by kind, one of several composables taking a single
 * Function1 callback. Kinds 0 and 1 both call KeyDownHandler. Kinds 2 and 3 hand off to
 * ReportDrawnKt helpers. Kind 4 and any higher value call RunEffect.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final int changed;

    public ComposeWrapper(int changed, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so an argument of the wrong type fails for
        // every kind.
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0:
                integer.intValue();
                // changed | 1 sets the low bit, so for example changed 0 becomes 1 before
                // updateChangedFlags.
                KeyDownHandlerKt.KeyDownHandler(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                integer.intValue();
                KeyDownHandlerKt.KeyDownHandler(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return UnitValue.INSTANCE;
            case 2:
                // Unlike the other cases, this one passes the changed mask and the Integer through
                // unmodified and returns the helper's own result.
                return ReportDrawnKt.c(this.callback, changed, composer, integer);
            case 3:
                return ReportDrawnKt.g(this.callback, changed, composer, integer);
            case 4:
                integer.intValue();
                ComposeEffects.RunEffect(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return UnitValue.INSTANCE;
            default:
                integer.intValue();
                ComposeEffects.RunEffect(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}

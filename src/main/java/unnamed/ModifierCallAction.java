/*
 * Calls the UseButton composable again with the captured enabled, checked and modifier values when
 * Compose restarts this scope. The composer arrives as the first argument, and the second argument
 * is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierCallAction implements Function2 {
    public final boolean checked;
    public final int changed;
    public final boolean enabled;
    public final Modifier modifier;

    public ModifierCallAction(boolean z, boolean z2, Modifier modifier, int i) {
        this.enabled = z;
        this.checked = z2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is ORed into the captured flags before updateChangedFlags, the usual way a
        // restarted composable passes its caller's changed flags back in.
        HomePresetKt.UseButton(this.enabled, this.checked, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

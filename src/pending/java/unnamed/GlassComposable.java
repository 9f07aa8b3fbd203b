/*
 * Captures the arguments of one ColorItem call so that invoking it with a Composer and an Integer
 * runs ColorItem again with the same values, and then returns Unit. Only the Composer is taken
 * from the call; every other input comes from the captured fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class GlassComposable implements Function2 {
    public final long colorValue;
    public final boolean tinted;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final int changedFlags;

    public GlassComposable(final long colorValue, final boolean tinted, final Modifier modifier, final String label, final boolean enabled, final int changedFlags) {
        this.colorValue = colorValue;
        this.tinted = tinted;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is only null-checked through getClass, and its value is not used.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is forced on in the captured flags before updateChangedFlags adjusts them; for
        // example, 6 becomes 7.
        ColorItemKt.ColorItem(this.colorValue, this.tinted, this.modifier, this.label, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}

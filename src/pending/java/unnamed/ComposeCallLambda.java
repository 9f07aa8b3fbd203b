/*
 * Composable wrapper that calls HomeMenuKt.ModeLabel again with the captured index, modifier and
 * value when the runtime invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda
implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final int index;
    public final Modifier modifier;
    public final long value;

    public ComposeCallLambda(int n, long l, Modifier modifier, int n2, int n3) {
        this.index = n;
        this.value = l;
        this.modifier = modifier;
        this.changed = n2;
        this.defaultFlags = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer)object2).intValue();
        // Sets bit 0 of the stored changed flags before updateChangedFlags adjusts them for this
        // call.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeMenuKt.ModeLabel(this.index, this.modifier, this.value, (Composer)object, n, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}

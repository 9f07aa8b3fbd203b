/*
 * Captures the arguments of a BlackWhiteLevelOption composable call so Compose can run the call
 * again on recomposition. invoke receives the composer and an Int it ignores, then replays the
 * call with the stored style, enabled flag, seed, modifier and extra flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda implements Function2 {
    public final int style;
    public final boolean enabled;
    public final long seed;
    public final Modifier modifier;
    public final int changed;
    public final int extra;

    public ComposableRecomposeLambda(int style, boolean enabled, long seed, Modifier modifier, int changed, int extra) {
        this.style = style;
        this.enabled = enabled;
        this.seed = seed;
        this.modifier = modifier;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit of the stored changed flags marks the call as forced in Compose's
        // flag convention before updateChangedFlags adjusts them, so the replay recomposes rather
        // than skips.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int extra = this.extra;
        int style = this.style;
        boolean enabled = this.enabled;
        long seed = this.seed;
        Modifier modifier = this.modifier;
        AdjustmentComposables.BlackWhiteLevelOption(style, enabled, seed, modifier, composer, updateChangedFlags, extra);
        return UnitValue.INSTANCE;
    }
}

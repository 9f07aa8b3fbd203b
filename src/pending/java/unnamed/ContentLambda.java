/*
 * Composable restart callback: when it is invoked with a Composer, it calls
 * AdjustmentComposables.AdjustmentOption again with the arguments captured at construction.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int $changedFlags;
    public final Function0 $content;
    public final boolean $modifier;
    public final boolean $showPlayhead;
    public final Modifier $modifier2;
    public final int $$changed;

    public ContentLambda(int changedFlags, Function0 content, boolean modifierFlag, boolean showPlayhead, Modifier modifier, int changed) {
        this.$changedFlags = changedFlags;
        this.$content = content;
        this.$modifier = modifierFlag;
        this.$showPlayhead = showPlayhead;
        this.$modifier2 = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument is the Composer. The second is only cast to Integer, which fails on
        // null or on another type, and its value is not otherwise used.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The captured changed mask gets its lowest bit set before
        // RecomposeScopeImplKt.updateChangedFlags adjusts it for the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$modifier2;
        // The argument order must match AdjustmentOption's parameters: the two booleans go in as
        // $modifier and then $showPlayhead.
        AdjustmentComposables.AdjustmentOption(this.$changedFlags, this.$content, this.$modifier, this.$showPlayhead, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

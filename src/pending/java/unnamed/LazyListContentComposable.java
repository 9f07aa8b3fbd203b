/*
 * Captures every argument of one ImageRctComposables.ImageListContent call so the Compose runtime
 * can invoke it again with a new Composer and recompose that list. invoke needs no other state: it
 * casts the first argument to Composer, recomputes the two flag words and calls ImageListContent
 * with the stored values.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContentComposable implements Function2 {
    public final LazyListState listState;
    public final List items;
    public final Function0 startAction;
    public final FilterValue firstFilter;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final FilterValue secondFilter;
    public final Function0 secondAction;
    public final FilterValue thirdFilter;
    public final Function0 thirdAction;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Bit flags captured from the original call; invoke sets bit 0 on changed and passes both
     * words through updateChangedFlags before reusing them.
     */
    public final int changed;
    public final int defaults;

    public LazyListContentComposable(LazyListState listState, List items, Function0 startAction,
            FilterValue firstFilter, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler,
            FilterValue secondFilter, Function0 secondAction, FilterValue thirdFilter, Function0 thirdAction,
            boolean enabled, Modifier modifier, int changed, int defaults) {
        this.listState = listState;
        this.items = items;
        this.startAction = startAction;
        this.firstFilter = firstFilter;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.secondFilter = secondFilter;
        this.secondAction = secondAction;
        this.thirdFilter = thirdFilter;
        this.thirdAction = thirdAction;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: a stored changed of 6 becomes 7 before updateChangedFlags, while defaults is
        // not ORed with 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        ImageRctComposables.ImageListContent(
            this.listState, this.items, this.startAction, this.firstFilter, this.firstHandler, this.secondHandler,
            this.thirdHandler, this.secondFilter, this.secondAction, this.thirdFilter, this.thirdAction, this.enabled,
            this.modifier, composer, updatedChanged, updatedDefaults
        );
        // The Unit singleton is the result a Function2 has to return.
        return Unit.INSTANCE;
    }
}

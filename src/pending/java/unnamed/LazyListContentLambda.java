/*
 * Function2 that, given a Composer and a boxed changed value, renders a category frame from
 * captured items, first and last keys, item and header content, modifier and list state. kind 0
 * calls FrameKt.frameCategories and returns from inside the switch. Any other kind leaves the
 * switch through default and calls PlaygroundKt.FrameCategories with the same arguments. Both
 * return Unit, and both set bit 0 of the captured flags before updateChangedFlags, so flags 2
 * become 3.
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

public final class LazyListContentLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Long firstKey;
    public final Long lastKey;
    public final Function1 itemContent;
    public final Function0 headerContent;
    public final Modifier modifier;
    public final LazyListState state;
    public final int flags;

    /**
     * Arguments are stored exactly as given, with kind last; nothing here checks the keys, list or
     * lambdas for null.
     */
    public LazyListContentLambda(List items, Long firstKey, Long lastKey, Function1 itemContent, Function0 headerContent, Modifier modifier, LazyListState state, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.firstKey = firstKey;
        this.lastKey = lastKey;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changed).intValue();
                FrameKt.frameCategories(this.items, this.firstKey, this.lastKey, this.itemContent, this.headerContent, this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // The empty default drops out of the switch to the second call below, for example when
            // kind is 1 or -1.
            default: 
        }
        Composer composer = (Composer)composerArg;
        ((Integer)changed).intValue();
        PlaygroundKt.FrameCategories(this.items, this.firstKey, this.lastKey, this.itemContent, this.headerContent, this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return unit;
    }
}

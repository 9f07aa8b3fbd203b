/*
 * Function2 that, when called with a Composer and a boxed changed value, draws one of two
 * composables from captured content, leading and trailing lambdas. kind picks the target: 0
 * reaches PpTosDialog after the switch, and any other value runs PpTosContent. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda22 implements Function2 {
    public final int kind;
    public final Function1 content;
    public final Function0 leading;
    public final Function0 trailing;
    public final int changedFlags;

    public ComposableLambda22(Function1 content, Function0 leading, Function0 trailing, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.changedFlags;
        Function0 trailing = this.trailing;
        Function0 leading = this.leading;
        Function1 content = this.content;
        Composer composer = (Composer)composerArg;
        ((Integer)changed).intValue();
        switch (kind) {
            default: {
                // Both paths set bit 0 of the captured flags before updateChangedFlags, so flags 4
                // become 5.
                PpTosComposables.PpTosContent(content, leading, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Case 0 has no body and leaves the switch to reach the dialog call below.
            case 0: 
        }
        PpTosComposables.PpTosDialog(content, leading, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return unit;
    }
}

/*
 * Restart callback for a Compose call to AccountKt.AccountItem. It keeps the arguments of one
 * call, and when the Composer invokes it with a composer and an Integer, it calls AccountItem
 * again with those same arguments.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper4 implements Function2 {
    public final Function2 content;
    public final int index;
    public final Function3 itemContent;
    public final Modifier modifier;
    public final int changedFlags;
    public final int flags;
    public final int changed;

    public ComposableLambdaWrapper4(int index, Modifier modifier, int flags, Function2 content, Function3 itemContent, int changed, int changedFlags) {
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
        this.content = content;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the saved changed flags before updateChangedFlags adjusts them for
        // the new call.
        AccountKt.AccountItem(this.index, this.modifier, this.flags, this.content, this.itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}

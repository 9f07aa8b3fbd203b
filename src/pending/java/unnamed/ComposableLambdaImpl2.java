/*
 * Holds the arguments of one CameraComposables.moreItems call and, when invoked with a Composer
 * and an Integer, makes the same call again with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl2 implements Function2 {
    public final int index;
    public final boolean enabled;
    public final boolean visible;
    public final float settledValue;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final int changed;

    public ComposableLambdaImpl2(final int i, final boolean b, final boolean b2, final float settledValue, final Function1 function1, final Modifier modifier, final int changed) {
        super();
        this.index = i;
        this.enabled = b;
        this.visible = b2;
        this.settledValue = settledValue;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The Integer argument is unboxed but not used. The low bit is set in changed before
        // RecomposeScopeImplKt.updateChangedFlags adjusts the flags for the repeated call.
        CameraComposables.moreItems(this.index, this.enabled, this.visible, this.settledValue, this.onValueChange, this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}

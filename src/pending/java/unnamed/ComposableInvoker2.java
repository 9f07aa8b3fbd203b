/*
 * Replays a stored scrollbar composable call when the Compose runtime invokes this lambda with a
 * composer and an int. The constructor captures every argument once in final fields. invoke casts
 * the first argument to Composer, forwards all the stored fields and an adjusted changed mask to
 * the chosen Content function, and returns the unit instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Restartable call that replays one scrollbar composable with the captured arguments. Kind 0 draws
 * ScrollbarLayout.Content, and any other kind draws ScrollbarOverlay.Content.
 */
public final class ComposableInvoker2 extends LambdaBase implements Function2 {
    public final int kind;
    public final float firstValue;
    public final float secondValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ScrollbarStyle style;
    public final Modifier modifier;
    public final Function2 content;
    public final Modifier contentModifier;
    /**
     * The change mask from the original call, reused on every replay with only its low bit added.
     */
    public final int changed;

    public ComposableInvoker2(float f, float f2, boolean zz, boolean zz2, ScrollbarStyle scrollbarStyle, Modifier modifier, Function2 function2, Modifier modifier2, int changed, int kind) {
        // The 2 matches the two parameters that invoke takes.
        super(2);
        this.kind = kind;
        this.firstValue = f;
        this.secondValue = f2;
        this.firstFlag = zz;
        this.secondFlag = zz2;
        this.style = scrollbarStyle;
        this.modifier = modifier;
        this.content = function2;
        this.contentModifier = modifier2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object object) {
        switch (this.kind) {
            default: {
                Composer composer2 = (Composer)composer;
                ((Number)object).intValue();
                // The low bit of the changed mask is set before updateChangedFlags so the replayed
                // call runs as a forced recomposition.
                ScrollbarOverlay.Content(this.firstValue, this.secondValue, this.firstFlag, this.secondFlag, this.style, this.modifier, this.content, this.contentModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            }
            // Kind 0 has an empty case, so control leaves the switch and reaches the
            // ScrollbarLayout call below, while the default branch returns before it.
            case 0: 
        }
        Composer composer3 = (Composer)composer;
        ((Number)object).intValue();
        ScrollbarLayout.Content(this.firstValue, this.secondValue, this.firstFlag, this.secondFlag, this.style, this.modifier, this.content, this.contentModifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}

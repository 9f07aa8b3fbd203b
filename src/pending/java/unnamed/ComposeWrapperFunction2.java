/*
 * Calls ImageFilterPaletteKt.Palette again with the state, width range, content, click handler and
 * modifier captured at construction and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperFunction2 implements Function2 {
    public final PaletteConfig state;
    public final float minWidth;
    public final float maxWidth;
    public final Function2 content;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;

    public ComposeWrapperFunction2(PaletteConfig state, float minWidth, 
        float maxWidth, Function2 content, Function0 onClick, Modifier modifier, int flags){
        this.state = state;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object memoFlag) {
        Composer composer2 = (Composer) composer;
        ((Integer) memoFlag).intValue();
        // Sets the lowest bit, and the mask keeps all 32 bits: flags 6 gives 7 and flags 7 stays
        // 7, before updateChangedFlags adjusts the value.
        int c = (flags | 1) & 0xFFFFFFFF;
        ImageFilterPaletteKt.Palette(this.state, this.minWidth, this.maxWidth, this.content, this.onClick, this.modifier, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(c));
        return Unit.INSTANCE;
    }
}

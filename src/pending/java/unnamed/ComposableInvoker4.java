/*
 * Compose function object that re-invokes PaletteBarSlider with the parameters captured at
 * construction and the composer it receives. It is meant for a recompose scope to call again with
 * stored arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    public final int flags;
    public final float minHeight;
    public final float minWidth;
    public final Modifier modifier;
    public final Function0 onDismiss;

    public ComposableInvoker4(float f, float f2, Function2 function2, Modifier modifier, boolean z, Function0 function0, int i) {
        this.minWidth = f;
        this.minHeight = f2;
        this.content = function2;
        this.modifier = modifier;
        this.enabled = z;
        this.onDismiss = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit before RecomposeScopeImplKt.updateChangedFlags marks the call as
        // forced, so the restarted composable does not skip on unchanged parameters.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PaletteBarSlider.PaletteBarSlider(this.minWidth, this.minHeight, this.content, this.modifier, this.enabled, this.onDismiss, composer, iUpdateChangedFlags);
        // Returns go4.a no matter what PaletteBarSlider does.
        return go4.a;
    }
}

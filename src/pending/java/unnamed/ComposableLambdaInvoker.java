/*
 * Restart callback that re-runs one of two composables with a saved content and modifier when the
 * Composer calls it, after a null check on the Integer argument. The low bit is set on the saved
 * flags before updateChangedFlags adjusts them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    public final ComposableContent content;
    public final int changedFlags;
    public final int variant;
    public final Modifier modifier;

    public ComposableLambdaInvoker(ComposableContent composableLambda, Modifier modifier, int bits, int variant) {
        this.variant = variant;
        this.content = composableLambda;
        this.modifier = modifier;
        this.changedFlags = bits;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 recalls ImageResultKt.imageWork; any other value recalls
        // WorkDetailKt.ImageContent.
        switch (this.variant) {
            case 0:
                ImageResultKt.imageWork(this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                WorkDetailKt.ImageContent(this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

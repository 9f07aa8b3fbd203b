/*
 * Serves as a Compose restart lambda for two composables. Kind 0 calls the home Label and kind 1
 * calls colorSwatch, each with the captured text, color and modifier. The two constructors differ
 * only in argument order: text first gives kind 0, and color first gives kind 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int kind;
    public final long color;
    public final String text;
    public final Modifier modifier;
    public final int changedFlags;

    public TextLambda(String string, long color, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.text = string;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public TextLambda(long color, String string, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.color = color;
        this.text = string;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) obj2).getClass();
                // Bit 1 is ORed into changedFlags, the result is passed through
                // updateChangedFlags, and the composable is re-entered, as Compose restart lambdas
                // do.
                HomePresetKt.Label(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), color, composer, modifier, text);
                return (Unit.INSTANCE);
            default:
                Composer composer2 = (Composer) o;
                ((Integer) obj2).getClass();
                LiquidGlassKt.colorSwatch(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), color, composer2, modifier, text);
                return (Unit.INSTANCE);
        }
    }
}

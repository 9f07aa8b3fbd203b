/*
 * Compose lambda that re-enters a button content composable with the captured padding and content.
 * When invoked with a Composer and the changed bit flags, it calls ButtonKt.b if $state is 0 and
 * ButtonKt.d for any other state. The captured values are passed through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonLambda implements Function2 {
    public final int $state;
    public final PaddingValues contentPadding;
    public final Function3 content;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer $composer = (Composer) composerObject;
        // The changed flags arrive boxed and are unboxed to the int that both targets take.
        int changed = ((Integer) changedObject).intValue();
        int $state = this.$state;
        PaddingValues paddingValues = this.contentPadding;
        switch ($state) {
            case 0:
                return ButtonKt.b(paddingValues, this.content, $composer, changed);
            default:
                return ButtonKt.d(paddingValues, this.content, $composer, changed);
        }
    }

    public ButtonLambda(PaddingValues paddingValues, Function3 content, int i) {
        this.$state = i;
        this.contentPadding = paddingValues;
        this.content = content;
    }
}

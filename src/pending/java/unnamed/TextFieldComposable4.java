/*
 * Restart lambda that re-invokes one of two image text composables with its captured text, four
 * flags and modifier: kind 0 gets the primary variant and any other kind the secondary. Each call
 * passes the composer, plus changed with bit 0 set and run through updateChangedFlags, then
 * returns the shared Unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposable4 implements Function2 {

    public final int kind;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Modifier modifier;
    public final int changed;

    /**
     * Kind comes last, and the other arguments follow the composables' parameter order.
     */
    public TextFieldComposable4(String text, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast the first argument to Composer, so a value of another type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, changed 4 becomes 5 before updateChangedFlags, while the Integer
                // argument is only checked for null through getClass.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ImageTextComposables.ImageTextPrimary(this.text, firstFlag, secondFlag, thirdFlag, fourthFlag, modifier, composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ImageTextComposables.ImageTextSecondary(this.text, firstFlag, secondFlag, thirdFlag, fourthFlag, modifier, composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}

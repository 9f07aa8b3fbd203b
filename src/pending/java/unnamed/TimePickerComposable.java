/*
 * Composable function object that keeps a time picker state, modifier, colors and changed flag,
 * and forwards them to one of three TimePickerKt functions when invoked with a Composer and an
 * int. Variant 0 calls K, 1 calls i, and any other value calls e, each with the same arguments.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerComposable implements Function2 {
    public final int variant;

    public final int changedFlags;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final TimePickerState state;

    /**
     * This constructor fixes variant 1 and takes colors before state, the reverse of the
     * five-argument constructor; the two are told apart by arity.
     */
    public TimePickerComposable(Modifier modifier, TimePickerColors colors, TimePickerState state, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.colors = colors;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    public TimePickerComposable(Modifier modifier, TimePickerState state, TimePickerColors colors, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                // Here the composer goes before the stored changed flag, unlike the argument order
                // in the progress and tooltip wrappers.
                return TimePickerKt.K(this.state, this.modifier, this.colors, composer, this.changedFlags, intValue);
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return TimePickerKt.i(this.state, this.modifier, this.colors, composer, this.changedFlags, intValue);
            }
            default: {
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return TimePickerKt.e(this.state, this.modifier, this.colors, composer, this.changedFlags, intValue);
            }
        }
    }
}

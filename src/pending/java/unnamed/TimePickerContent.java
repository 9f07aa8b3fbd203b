/*
 * Packages the arguments for a Compose time picker call so it can run later as a (Composer,
 * Integer) function. The constructor used decides kind: the state-first constructor sets 1 and the
 * modifier-first one sets 0, though both store the same six fields. invoke passes state, modifier,
 * colors and the three ints, followed by the composer and the int, to TimePickerKt.v for kind 0
 * and to TimePickerKt.p otherwise.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerContent implements Function2 {
    public final int kind;
    public final TimePickerState state;
    public final Modifier modifier;
    public final TimePickerColors colors;
    /**
     * Passed through unchanged in the order arg1, arg2, arg3, whichever constructor stored them.
     */
    public final int arg1;
    public final int arg2;
    public final int arg3;

    public TimePickerContent(TimePickerState state, Modifier modifier, TimePickerColors colors, int arg1,
            int arg2, int arg3) {
        this.kind = 1;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public TimePickerContent(Modifier modifier, int arg1, TimePickerState state, int arg2,
            TimePickerColors colors, int arg3) {
        this.kind = 0;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.state = state;
        this.arg2 = arg2;
        this.colors = colors;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                // Unboxing means a null second argument throws NullPointerException; a first
                // argument that is not a Composer throws ClassCastException.
                int intValue = (Integer) o1;
                return TimePickerKt.v(
                        this.state,
                        this.modifier,
                        this.colors,
                        this.arg1,
                        this.arg2,
                        this.arg3,
                        composer,
                        intValue);
            }
            default: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                return TimePickerKt.p(
                        this.state,
                        this.modifier,
                        this.colors,
                        this.arg1,
                        this.arg2,
                        this.arg3,
                        composer,
                        intValue);
            }
        }
    }
}

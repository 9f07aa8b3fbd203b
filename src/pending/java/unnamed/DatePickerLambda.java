/*
 * Wraps a call to one of two picker-defaults helpers as the two-argument function Compose invokes
 * with a Composer and an int. Kind 0 targets the date picker defaults, and any other kind the date
 * range picker defaults. All other arguments are captured at construction and passed through
 * unchanged.
 */
package unnamed;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DatePickerLambda implements Function2 {
    public final Object defaults;
    public final int flags;
    public final Modifier modifier;
    public final long color;
    public final int stateFlags;
    public final int extraFlags;
    public final int kind;
    public DatePickerLambda(final Object o, final int flags, final Modifier modifier, final long color, final int stateFlags, final int extraFlags, final int kind) {
        this.kind = kind;
        this.defaults = o;
        this.flags = flags;
        this.modifier = modifier;
        this.color = color;
        this.stateFlags = stateFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                // The int cast unboxes the second argument. A value that is not an Integer fails
                // with ClassCastException, and a null fails with NullPointerException.
                return DatePickerDefaults.c((DatePickerDefaults) this.defaults, flags, modifier, color, stateFlags, extraFlags, (Composer) o, (int) o2);
            }
            default: {
                return DateRangePickerDefaults.a((DateRangePickerDefaults) this.defaults, flags, modifier, color, stateFlags, extraFlags, (Composer) o, (int) o2);
            }
        }
    }
}

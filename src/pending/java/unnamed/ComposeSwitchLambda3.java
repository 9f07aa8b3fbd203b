/*
 * Wraps one of six composable calls in a single two-argument function object, selected by kind: a
 * checkbox, a white balance menu, a config list, a bottom sheet host, a time picker, or a user
 * config list. Three constructors fix kind at 0, 3 or 4; the fourth takes kind from the caller.
 * Each stores differently typed arguments in the shared first and second fields, which invoke
 * casts back according to kind. Kinds 0 and 4 forward both the stored change flags and the
 * caller's; the other kinds ignore the caller's value, pass the stored flags with bit 0 set
 * through updateChangedFlags, and return UnitValue.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSwitchLambda3 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changed;

    /**
     * Time picker variant: first holds the picker state and second holds the colors.
     */
    public ComposeSwitchLambda3(Modifier modifier, AnalogTimePickerState state, TimePickerColors colors, boolean flag, int changed) {
        kind = 4;
        this.modifier = modifier;
        this.first = state;
        this.second = colors;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Serves kind 1, kind 2 and any kind above 4, where first is a menu option, a list or a
     * Function0 and second is a Function1. The kind passed must match those types, or invoke fails
     * with ClassCastException.
     */
    public ComposeSwitchLambda3(Object first, Function1 function, boolean flag, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = function;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Bottom sheet variant: first holds the text and second holds the content lambda.
     */
    public ComposeSwitchLambda3(String text, boolean flag, Modifier modifier, Function3 content, int changed) {
        kind = 3;
        this.first = text;
        this.flag = flag;
        this.modifier = modifier;
        this.second = content;
        this.changed = changed;
    }

    /**
     * Checkbox variant: first holds the toggle state and second holds the colors.
     */
    public ComposeSwitchLambda3(boolean flag, ToggleableState state, Modifier modifier, CheckboxColors colors, int changed) {
        kind = 0;
        this.flag = flag;
        this.first = state;
        this.modifier = modifier;
        this.second = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both fields are read once before the switch, and each case casts them back to the types
        // its constructor stored.
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                ToggleableState state = (ToggleableState) first;
                CheckboxColors colors = (CheckboxColors) second;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Returns whatever CheckboxKt.d returns and passes the caller's flags as a
                // separate argument.
                return CheckboxKt.d(flag, state, modifier, colors, changed, composer, intValue);
            }
            case 1: {
                WhiteBalanceOption option = (WhiteBalanceOption) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) composerArg;
                // Sets bit 0 of the stored flags before passing them on; the caller's change
                // argument is not used in this case.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WhiteBalanceMenu.Menu(option, function, flag, modifier, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 2: {
                List list = (List) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) composerArg;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ConfigList.Content(list, function, flag, modifier, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 3: {
                String text = (String) first;
                Function3 function = (Function3) second;
                Composer composer = (Composer) composerArg;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BottomSheetHost.Content(text, flag, modifier, function, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 4: {
                AnalogTimePickerState state = (AnalogTimePickerState) first;
                TimePickerColors colors = (TimePickerColors) second;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Like the checkbox case, this forwards both the stored flags and the caller's
                // unboxed flags.
                return TimePickerKt.q(modifier, state, colors, flag, changed, composer, intValue);
            }
            // Any kind outside 0 to 4 arrives here and expects a Function0 in first.
            default: {
                Function0 function = (Function0) first;
                Function1 function1 = (Function1) second;
                Composer composer = (Composer) composerArg;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UserConfigListKt.UserConfigList(function, function1, flag, modifier, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}

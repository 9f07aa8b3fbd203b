/*
 * Compose restart lambda that re-invokes one of several composables with the arguments it
 * captured. Each constructor fills the shared fields and either fixes $state or takes it from the
 * caller. invoke then switches on $state and casts $target, $item and $extra to the types that
 * composable takes. It passes $modifier, $enabled, $$changed and $$default through, together with
 * the Composer and changed flags it receives.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeWrapper2 implements Function2 {
    // Selects which composable is re-invoked
    public final int $state;
    /**
     * First argument of the target call: a Function0, Function2, Function3 or SliderDefaults,
     * depending on the state.
     */
    public final Object $target;
    public final Modifier $modifier;
    /**
     * Object argument holding an icon, interaction source, drawer state, slider state or slider
     * positions.
     */
    public final Object $item;
    public final boolean $enabled;
    /**
     * Object argument holding a label string, a content Function2 or slider colors.
     */
    public final Object $extra;
    /**
     * Change and default bit masks captured from the original call and replayed unchanged.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * Always state 0, which routes to DatePickerKt.e with the action, icon and label.
     */
    public ComposeWrapper2(Function0 action, ImageVector icon, String label, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.$state = 0;
        this.$target = action;
        this.$item = icon;
        this.$extra = label;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * A $state that does not match the objects its constructor stored makes one of these casts
     * throw ClassCastException.
     */
    public final Object invoke(Object composerObject, Object changedObject) {
        int state = this.$state;
        Object extra = this.$extra;
        Object item = this.$item;
        Object target = this.$target;
        switch (state) {
            case 0:
                return DatePickerKt.e((Function0) target, (ImageVector) item, (String) extra, this.$modifier, this.$enabled, this.$$changed, this.$$default, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 1:
                return IconButtonKt.b((Function0) target, this.$modifier, this.$enabled, (MutableInteractionSource) item, (Function2) extra, this.$$changed, this.$$default, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 2:
                return LabelKt.a((Function3) target, this.$modifier, (MutableInteractionSource) item, this.$enabled, (Function2) extra, this.$$changed, this.$$default, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 3:
                return NavigationDrawerKt.g((Function2) target, this.$modifier, (DrawerState) item, this.$enabled, (Function2) extra, this.$$changed, this.$$default, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 4:
                return SliderDefaults.f((SliderDefaults) target, (SliderState) item, this.$modifier, (SliderColors) extra, this.$enabled, this.$$changed, this.$$default, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 5:
                return SliderDefaults.w((SliderDefaults) target, (SliderPositions) item, this.$modifier, (SliderColors) extra, this.$enabled, this.$$changed, this.$$default, (Composer) composerObject, ((Integer) changedObject).intValue());
            // Any state other than 0 to 5 lands here and treats $item as a RangeSliderState.
            default:
                return SliderDefaults.u((SliderDefaults) target, (RangeSliderState) item, this.$modifier, (SliderColors) extra, this.$enabled, this.$$changed, this.$$default, (Composer) composerObject, ((Integer) changedObject).intValue());
        }
    }

    /**
     * Always state 1, which routes to IconButtonKt.b with the interaction source and content.
     */
    public ComposeWrapper2(Function0 action, Modifier modifier, boolean enabled, MutableInteractionSource source, Function2 content, int changed, int defaults) {
        this.$state = 1;
        this.$target = action;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$item = source;
        this.$extra = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The caller supplies the state: 4 expects a SliderState, 5 a SliderPositions, and any other
     * value reaches the RangeSliderState branch, so sliderState must match the state passed.
     */
    public ComposeWrapper2(SliderDefaults sliderDefaults, Object sliderState, Modifier modifier, SliderColors colors, boolean enabled, int changed, int defaults, int state) {
        this.$state = state;
        this.$target = sliderDefaults;
        this.$item = sliderState;
        this.$modifier = modifier;
        this.$extra = colors;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The caller supplies 2 or 3. State 2 casts function to Function3 and item to
     * MutableInteractionSource for LabelKt.a. State 3 casts function to Function2 and item to
     * DrawerState for NavigationDrawerKt.g.
     */
    public ComposeWrapper2(LambdaFunction function, Modifier modifier, Object item, boolean enabled, Function2 content, int changed, int defaults, int state) {
        this.$state = state;
        this.$target = function;
        this.$modifier = modifier;
        this.$item = item;
        this.$enabled = enabled;
        this.$extra = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}

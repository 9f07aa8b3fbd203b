/*
 * Captures the arguments of a slider call and replays them when invoked with a Composer and an
 * int, forwarding to either the material3 SliderKt.i or the material SliderKt.l. The constructor
 * chosen sets switching_field, and invoke switches on it to cast colors back to the matching type.
 * All captured values are final, so each invocation repeats the same call.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2 {
    /**
     * 0 for the material3 constructor, 1 for the material one.
     */
    public final int switching_field;
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final LabelPlacement labelPlacement;
    public final int steps;
    public final Function0 onValueChangeFinished;
    public final MutableInteractionSource interactionSource;
    /**
     * Object because the two variants hold different SliderColors types; each constructor pairs
     * its type with its tag, so the cast in invoke matches what was stored.
     */
    public final Object colors;
    public final int changed;
    public final int defaults;

    /**
     * Takes material3 colors before interactionSource; the swapped order of these two parameters
     * is what tells the overloads apart.
     */
    public SliderLambda(float value, Function1 onValueChange, Modifier modifier, boolean enabled, LabelPlacement labelPlacement, int steps, Function0 onValueChangeFinished, androidx.compose.material3.SliderColors colors, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.switching_field = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.labelPlacement = labelPlacement;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes material colors after interactionSource.
     */
    public SliderLambda(float value, Function1 onValueChange, Modifier modifier, boolean enabled, LabelPlacement labelPlacement, int steps, Function0 onValueChangeFinished, MutableInteractionSource interactionSource, SliderColors colors, int changed, int defaults) {
        this.switching_field = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.labelPlacement = labelPlacement;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a boxed Integer; the captured fields are forwarded
        // unchanged in the order each target expects.
        switch (switching_field) {
            case 0: {
                androidx.compose.material3.SliderColors colors = (androidx.compose.material3.SliderColors) this.colors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SliderKt.i(this.value, this.onValueChange, this.modifier, this.enabled, this.labelPlacement, this.steps, this.onValueChangeFinished, colors, this.interactionSource, this.changed, this.defaults, composer, intValue);
            }
            default: {
                SliderColors colors = (SliderColors) this.colors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return androidx.compose.material.SliderKt.l(this.value, this.onValueChange, this.modifier, this.enabled, this.labelPlacement, this.steps, this.onValueChangeFinished, this.interactionSource, colors, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}

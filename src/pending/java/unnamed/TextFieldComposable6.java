/*
 * Holds every argument of a Material 3 text field call and replays them as a (Composer, Integer)
 * function. The caller's mode picks the target: 0 calls OutlinedTextFieldKt.e, and any other value
 * calls TextFieldKt.d. Both targets receive the same stored values in the same order, followed by
 * the composer and the flags passed to invoke, so the two variants differ only in which function
 * draws.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable6 implements Function2 {
    /**
     * Four change masks, passed to the target unchanged after colors and before the composer.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    /**
     * Stored as given. Because every field is final, a new value needs a new instance.
     */
    public final TextFieldValue $value;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final TextStyle $textStyle;
    /**
     * Optional slots such as the label and placeholder are stored as Function2 and passed through;
     * a null slot is forwarded as null.
     */
    public final Function2 $label;
    public final Function2 $placeholder;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final Function2 $prefix;
    public final Function2 $suffix;
    public final Function2 $supportingText;
    public final boolean $singleLine;
    public final VisualTransformation $visualTransformation;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final boolean $isError;
    /**
     * minLines and maxLines are not checked against each other here; the target receives them
     * exactly as given.
     */
    public final int $minLines;
    public final int $maxLines;
    public final MutableInteractionSource $interactionSource;
    public final Shape $shape;
    public final TextFieldColors $colors;
    /**
     * Chosen by the caller and not checked; only 0 is told apart from every other value.
     */
    public final int mode;

    /**
     * Takes 28 arguments, the last being the mode. The parameter order matches both the field
     * order and the call order in invoke.
     */
    public TextFieldComposable6(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean isError, int minLines, int maxLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed, int changed1, int changed2, int changed3, int mode) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$supportingText = supportingText;
        this.$singleLine = singleLine;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$isError = isError;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$colors = colors;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Case 0 is the outlined field and default covers every other mode, so invoke always calls
        // exactly one target.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The flags arrive boxed; a null or non-Integer value throws before either target
                // runs.
                int intValue = (Integer) flagsArg;
                return OutlinedTextFieldKt.e(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$supportingText, this.$singleLine, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$isError, this.$minLines, this.$maxLines, this.$interactionSource, this.$shape, this.$colors, this.$$changed, this.$$changed1, this.$$changed2, this.$$changed3, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // The argument list is the same as the outlined call, so changing the mode changes
                // only which function receives it.
                return TextFieldKt.d(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$supportingText, this.$singleLine, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$isError, this.$minLines, this.$maxLines, this.$interactionSource, this.$shape, this.$colors, this.$$changed, this.$$changed1, this.$$changed2, this.$$changed3, composer, intValue);
            }
        }
    }
}

/*
 * Captures every argument of a text-field composable and replays them when Compose invokes the
 * lambda with a Composer and an int. variant, fixed at construction, chooses the receiver: 0
 * selects OutlinedTextFieldKt.h and any other value selects TextFieldKt.f. All fields are final,
 * so one instance can be invoked repeatedly with the same captured values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable3 implements Function2 {
    /**
     * Only 0 is special here; every other value, negatives included, takes the default branch.
     */
    public final int variant;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * changed, changed1 and defaultFlags are forwarded untouched, in that order, right after
     * colors.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Parameter order matches the forwarded call except that variant comes last. Swapping two
     * arguments of the same type, such as enabled and readOnly or label and placeholder, would
     * still compile but pass them to the wrong slots.
     */
    public TextFieldComposable3(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                                TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
                                Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation,
                                KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
                                int maxLines, MutableInteractionSource interactionSource, Shape shape,
                                TextFieldColors colors, int changed, int changed1, int defaultFlags, int variant) {
        this.variant = variant;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the switch, so a wrong argument type throws ClassCastException
        // whatever the variant, and a null second argument throws NullPointerException on
        // unboxing.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The captured fields go in declaration order, with the composer and the unboxed
                // int last.
                return OutlinedTextFieldKt.h(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle,
                        this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation,
                        this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.interactionSource,
                        this.shape, this.colors, this.changed, this.changed1, this.defaultFlags, composer, intValue);
            // Both branches pass an identical argument list, so adding a parameter means updating
            // the constructor, the fields and both calls together.
            default:
                return TextFieldKt.f(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle,
                        this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation,
                        this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.interactionSource,
                        this.shape, this.colors, this.changed, this.changed1, this.defaultFlags, composer, intValue);
        }
    }
}

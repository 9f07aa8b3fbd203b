/*
 * Captures every argument of a text field call so that it can be run later as a Function2 taking a
 * Composer and an int of flags. invoke casts those two arguments and passes every captured value,
 * in the same order, to OutlinedTextFieldKt.c when variant is 0 and to TextFieldKt.d for any other
 * variant. Because the fields are final, each run replays the same captured values and only the
 * composer and flags differ.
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
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    /**
     * Only 0 is tested, so every other value, negative ones included, takes the TextFieldKt
     * branch.
     */
    public final int variant;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    /**
     * The label, placeholder and icon lambdas are forwarded as given, and a null one is passed on
     * unchanged.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * singleLine and maxLines are forwarded as given, and no check between them is made here.
     */
    public final boolean singleLine;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * changed, changed1 and defaults are passed through untouched, and none of their bits is read
     * in this class.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * variant comes last in the parameter list but is stored first, and it is never part of the
     * forwarded arguments.
     */
    public TextFieldComposable(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled,
        boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
        Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation,
        KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
        MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed,
        int changed1, int defaults, int variant) {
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
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object updateFlags) {
        switch (variant) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) updateFlags;
                // Argument order must match the target's parameters exactly: the three captured
                // ints come before the composer, and flags is last.
                return OutlinedTextFieldKt.c(this.value,
                                             this.onValueChange,
                                             this.modifier,
                                             this.enabled,
                                             this.readOnly,
                                             this.textStyle,
                                             this.label,
                                             this.placeholder,
                                             this.leadingIcon,
                                             this.trailingIcon,
                                             this.isError,
                                             this.visualTransformation,
                                             this.keyboardOptions,
                                             this.keyboardActions,
                                             this.singleLine,
                                             this.maxLines,
                                             this.interactionSource,
                                             this.shape,
                                             this.colors,
                                             this.changed,
                                             this.changed1,
                                             this.defaults,
                                             currentComposer,
                                             flags);
            }
            // Same casts and the same argument order as the case above, so any new captured field
            // must be added to both calls.
            default: {
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) updateFlags;
                return TextFieldKt.d(this.value,
                                     this.onValueChange,
                                     this.modifier,
                                     this.enabled,
                                     this.readOnly,
                                     this.textStyle,
                                     this.label,
                                     this.placeholder,
                                     this.leadingIcon,
                                     this.trailingIcon,
                                     this.isError,
                                     this.visualTransformation,
                                     this.keyboardOptions,
                                     this.keyboardActions,
                                     this.singleLine,
                                     this.maxLines,
                                     this.interactionSource,
                                     this.shape,
                                     this.colors,
                                     this.changed,
                                     this.changed1,
                                     this.defaults,
                                     currentComposer,
                                     flags);
            }
        }
    }
}

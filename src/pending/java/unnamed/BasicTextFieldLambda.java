/*
 * Captures every argument of a text field call so the call can be replayed later as a Composer,
 * int function. invoke casts the first argument to Composer and unboxes the second, then passes
 * the stored values, in the same order, to BasicTextFieldKt.a when mode is 0 and to
 * BasicTextFieldKt.j for any other mode. The only difference between the two paths is the type
 * value is cast to: String for mode 0, TextFieldValue otherwise.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Lambda for BasicTextField
public final class BasicTextFieldLambda implements Function2 {
    /**
     * 0 picks the String path; every other value picks the TextFieldValue path.
     */
    public final int mode;
    /**
     * Held as Object; its runtime type must match mode, or invoke throws ClassCastException on the
     * cast.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * changed, changed1 and changed2 are forwarded unchanged, ahead of the Composer and the int
     * argument.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * mode comes last in the parameter list but is stored first; the others are kept as given,
     * with no checks.
     */
    public BasicTextFieldLambda(final Object value, final Function1 onValueChange, final Modifier modifier, final boolean enabled, final boolean readOnly, final TextStyle textStyle, final KeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, final boolean singleLine, final int minLines, final int maxLines, final VisualTransformation visualTransformation, final Function1 onTextLayout, final MutableInteractionSource interactionSource, final Brush cursorBrush, final Function3 decorationBox, final int changed, final int changed1, final int changed2, int mode) {
        this.mode = mode;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both branches return whatever the called function returns, unchanged.
        switch (this.mode) {
            case 0: {
                final Composer composer = (Composer)o;
                // o2 must be a non-null Integer; anything else fails the cast or the unboxing.
                final int intValue = (int)o2;
                return BasicTextFieldKt.a((String)this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.changed2, composer, intValue);
            }
            // default also covers negative and any other unexpected mode values.
            default: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                return BasicTextFieldKt.j((TextFieldValue)this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.changed2, composer2, intValue2);
            }
        }
    }
}

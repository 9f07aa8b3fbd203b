/*
 * Composable callback that holds every text-field setting and on invoke draws either an outlined
 * text field or a filled one. All the state is final and set once, so each recomposition passes
 * the same settings along with the composer and changed bits it is given. The three trailing ints
 * are not read or changed here, only passed along.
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

public final class TextFieldComposable2 implements Function2 {

	/**
	 * Picks the target: 0 draws the outlined field and any other value draws the filled field.
	 */
	public final int kind;
	public final TextFieldValue value;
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
	public final int minLines;
	public final MutableInteractionSource interactionSource;
	public final Shape shape;
	public final TextFieldColors colors;
	/**
	 * The three ints are handed to both targets unchanged as the arguments that follow colors, so
	 * their meaning is set by those functions.
	 */
	public final int paddingFlagsA;
	public final int paddingFlagsB;
	public final int paddingFlagsC;

	public TextFieldComposable2(final TextFieldValue value, final Function1 onValueChange,
						 final Modifier modifier, final boolean enabled, final boolean readOnly,
						 final TextStyle textStyle, final Function2 label, final Function2 placeholder,
						 final Function2 leadingIcon, final Function2 trailingIcon, final boolean isError,
						 final VisualTransformation visualTransformation, final KeyboardOptions keyboardOptions,
						 final KeyboardActions keyboardActions, final boolean singleLine,
						 final int maxLines, final int minLines,
						 final MutableInteractionSource interactionSource, final Shape shape,
						 final TextFieldColors colors, final int paddingFlagsA,
						 final int paddingFlagsB, final int paddingFlagsC, final int kind) {
		// The kind is the last constructor parameter even though it is assigned first, so callers
		// must pass it at the end.
		this.kind = kind;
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
		this.minLines = minLines;
		this.interactionSource = interactionSource;
		this.shape = shape;
		this.colors = colors;
		this.paddingFlagsA = paddingFlagsA;
		this.paddingFlagsB = paddingFlagsB;
		this.paddingFlagsC = paddingFlagsC;
	}

	@Override
	public final Object invoke(final Object p, final Object e) {
		// The second argument is unboxed as the changed-bit int, so a null throws here, and the
		// value goes unchanged as the final argument.
		int baseFlag = (Integer) e;

		switch (kind) {
			case 0:
				// Arguments go in the same order as the fields, followed by the composer from the
				// first argument and then the changed bits.
				return OutlinedTextFieldKt.f(value, onValueChange, modifier, enabled, readOnly, textStyle,
						label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation,
						keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
						interactionSource, shape, colors, paddingFlagsA, paddingFlagsB, paddingFlagsC,
						(Composer) p, baseFlag);
			default:
				// Every kind other than 0 comes here, with the same argument list sent to the
				// filled-field function.
				return TextFieldKt.b(value, onValueChange, modifier, enabled, readOnly, textStyle,
						label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation,
						keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
						interactionSource, shape, colors, paddingFlagsA, paddingFlagsB, paddingFlagsC,
						(Composer) p, baseFlag);
		}
	}
}

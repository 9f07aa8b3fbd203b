/*
 * Captures every argument of one of three text field composables and repeats the call on invoke,
 * using the composer and changed value it receives. The first constructor serves the
 * TextFieldState-based calls chosen by tag 0 or 1, and the second fixes tag 2 for the
 * TextFieldDefaults call. Both constructors store into the same Object-typed fields, so a field
 * holds different kinds of value depending on which constructor built the instance, and each
 * branch's casts must match that constructor.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2
{
	/**
	 * These fields are typed as Object because the second constructor stores values of other types
	 * in them; its assignments give the mapping.
	 */
	public final Object state;
	public final Object modifier;
	public final Object textStyle;
	public final Object inputTransformation;
	public final Object outputTransformation;
	public final Object keyboardOptions;
	public final Object keyboardActions;
	public final Object lineLimits;
	public final Object scrollState;
	public final Object colors;
	public final Object interactionSource;
	/**
	 * These flag words pass through unchanged as the trailing int arguments of the repeated call.
	 */
	public final int changedFlags, changedFlags1, changedFlags2;
	/**
	 * Selects the branch in invoke: 0 or 1 comes from the first constructor's argument, and 2 from
	 * the second constructor.
	 */
	public final int tag;
	public final Function2 content1, content2, content3, content4;
	public final boolean enabled, singleLine, isError;
	public final Shape shape;
	
	public TextFieldLambda(
		TextFieldState state,
		Modifier modifier,
		boolean enabled,
		boolean singleLine,
		TextStyle textStyle,
		Function2 content1,
		Function2 content2,
		Function2 content3,
		Function2 content4,
		boolean isError,
		InputTransformation inputTransformation,
		OutputTransformation outputTransformation,
		KeyboardOptions keyboardOptions,
		KeyboardActionHandler keyboardActions,
		TextFieldLineLimits lineLimits,
		ScrollState scrollState,
		Shape shape,
		TextFieldColors colors,
		MutableInteractionSource interactionSource,
		int changedFlags,
		int changedFlags1,
		int changedFlags2,
		int tag
	)
	{
		// The tag is stored as given, and only 0 or 1 match what this constructor stores. Any
		// other value reaches the default branch, whose casts expect the second constructor's
		// types and throw ClassCastException.
		this.tag = tag;
		this.state = state;
		this.modifier = modifier;
		this.enabled = enabled;
		this.singleLine = singleLine;
		this.textStyle = textStyle;
		this.content1 = content1;
		this.content2 = content2;
		this.content3 = content3;
		this.content4 = content4;
		this.isError = isError;
		this.inputTransformation = inputTransformation;
		this.outputTransformation = outputTransformation;
		this.keyboardOptions = keyboardOptions;
		this.keyboardActions = keyboardActions;
		this.lineLimits = lineLimits;
		this.scrollState = scrollState;
		this.shape = shape;
		this.colors = colors;
		this.interactionSource = interactionSource;
		this.changedFlags = changedFlags;
		this.changedFlags1 = changedFlags1;
		this.changedFlags2 = changedFlags2;
	}

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {

		int tag = this.tag;
		Object interactionSource = this.interactionSource;
		Object colors = this.colors;
		Object scrollState = this.scrollState;
		Object lineLimits = this.lineLimits;
		Object keyboardActions = this.keyboardActions;
		Object keyboardOptions = this.keyboardOptions;
		Object outputTransformation = this.outputTransformation;
		Object inputTransformation = this.inputTransformation;
		Object textStyle = this.textStyle;
		Object modifier = this.modifier;
		Object state = this.state;

        // Each branch unboxes changedValue as an Integer and passes the composer and every
        // captured value in the callee's parameter order.
        switch (tag) {
            default:
                // Reached by tag 2 and by any tag other than 0 or 1. The fields are cast back to
                // what the second constructor stored, for example modifier to the String text and
                // scrollState to the material3 colors.
                return TextFieldDefaults.b(((TextFieldDefaults) state), ((String) modifier), content1, enabled, singleLine, ((VisualTransformation) textStyle), ((InteractionSource) inputTransformation), isError, content2, content3, content4, ((Function2) outputTransformation), ((Function2) keyboardOptions), ((Function2) keyboardActions), ((Function2) lineLimits), shape, ((androidx.compose.material3.TextFieldColors) scrollState), ((PaddingValues) colors), ((Function2) interactionSource), changedFlags, changedFlags1, changedFlags2, ((Composer) composerValue), ((Integer) changedValue).intValue());
            case 0:
                // Tags 0 and 1 pass identical arguments in identical order, with colors cast to
                // the material TextFieldColors; they differ only in the callee,
                // OutlinedTextFieldKt.k here and TextFieldKt.e below.
                return OutlinedTextFieldKt.k(((TextFieldState) state), ((Modifier) modifier), enabled, singleLine, ((TextStyle) textStyle), content1, content2, content3, content4, isError, ((InputTransformation) inputTransformation), ((OutputTransformation) outputTransformation), ((KeyboardOptions) keyboardOptions), ((KeyboardActionHandler) keyboardActions), ((TextFieldLineLimits) lineLimits), ((ScrollState) scrollState), shape, ((TextFieldColors) colors), ((MutableInteractionSource) interactionSource), changedFlags, changedFlags1, changedFlags2, ((Composer) composerValue), ((Integer) changedValue).intValue());
            case 1:
                return TextFieldKt.e(((TextFieldState) state), ((Modifier) modifier), enabled, singleLine, ((TextStyle) textStyle), content1, content2, content3, content4, isError, ((InputTransformation) inputTransformation), ((OutputTransformation) outputTransformation), ((KeyboardOptions) keyboardOptions), ((KeyboardActionHandler) keyboardActions), ((TextFieldLineLimits) lineLimits), ((ScrollState) scrollState), shape, ((TextFieldColors) colors), ((MutableInteractionSource) interactionSource), changedFlags, changedFlags1, changedFlags2, ((Composer) composerValue), ((Integer) changedValue).intValue());
        }
    }

	public TextFieldLambda(
		TextFieldDefaults defaults,
		String text,
		Function2 content1,
		boolean enabled,
		boolean singleLine,
		VisualTransformation visualTransformation,
		InteractionSource interactionSource,
		boolean isError,
		Function2 content2,
		Function2 content3,
		Function2 content4,
		Function2 content5,
		Function2 content6,
		Function2 content7,
		Function2 content8,
		Shape shape,
		androidx.compose.material3.TextFieldColors colors,
		PaddingValues contentPadding,
		Function2 content9,
		int changedFlags,
		int changedFlags1,
		int changedFlags2
	)
	{
		// Fixes tag 2 so that invoke takes the default branch, the only branch whose casts match
		// the values stored below.
		this.tag = 2;
		this.state = defaults;
		// The field names follow the first constructor: the String text goes into modifier, the
		// VisualTransformation into textStyle and the InteractionSource into inputTransformation.
		this.modifier = text;
		this.content1 = content1;
		this.enabled = enabled;
		this.singleLine = singleLine;
		this.textStyle = visualTransformation;
		this.inputTransformation = interactionSource;
		this.isError = isError;
		this.content2 = content2;
		this.content3 = content3;
		this.content4 = content4;
		// The fifth to eighth content lambdas go into outputTransformation, keyboardOptions,
		// keyboardActions and lineLimits, in that order, matching the Function2 casts in the
		// default branch.
		this.outputTransformation = content5;
		this.keyboardOptions = content6;
		this.keyboardActions = content7;
		this.lineLimits = content8;
		this.shape = shape;
		// The material3 colors go into scrollState, the padding into colors and the ninth lambda
		// into interactionSource, while content1 to content4 keep their own fields.
		this.scrollState = colors;
		this.colors = contentPadding;
		this.interactionSource = content9;
		this.changedFlags = changedFlags;
		this.changedFlags1 = changedFlags1;
		this.changedFlags2 = changedFlags2;
	}
}

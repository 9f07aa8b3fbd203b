/*
 * Compose lambda that passes stored text-field settings, plus the per-call content, composer and
 * change flags, to OutlinedTextFieldKt.j when kind is 0, and to TextFieldKt.g for any other kind.
 * All appearance values are fixed at construction, so one instance always renders the same
 * configuration, and only the three invoke arguments change between calls.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldRenderer implements Function3 {
    public final int kind;
    public final TextFieldValue value;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final boolean isError;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final TextFieldColors colors;

    /**
     * Kind comes last in the constructor but selects the branch in invoke; 0 and non-zero are the
     * only cases.
     */
    public TextFieldRenderer(TextFieldValue value, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Shape shape, TextFieldColors colors, int kind) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object content, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The content argument is the inner text composable, forwarded as the last lambda
                // before the composer.
                Function2 innerText = (Function2) content;
                Composer composer = (Composer) composerArg;
                // The change flags arrive boxed and are unboxed before forwarding, so a
                // non-Integer argument throws ClassCastException.
                int changed = ((Integer) changedArg).intValue();
                return OutlinedTextFieldKt.j(this.value, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.shape, this.colors, innerText, composer, changed);
            // Any kind other than 0 reaches this branch, which forwards exactly the same arguments
            // in the same order, so the two branches differ only in the target call.
            default:
                Function2 innerText1 = (Function2) content;
                Composer composer2 = (Composer) composerArg;
                int changed1 = ((Integer) changedArg).intValue();
                return TextFieldKt.g(this.value, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.shape, this.colors, innerText1, composer2, changed1);
        }
    }
}

/*
 * A deferred composable call. The constructor captures the enabled and read-only state,
 * interaction source, modifier, colors, shape, two paddings and line limits of a text field.
 * invoke receives a Composer and an int, then passes both along with the captured values to
 * OutlinedTextFieldDefaults.c when variant is 0, or to TextFieldDefaults.a otherwise, and returns
 * that call's result.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda2 implements Function2 {
    /**
     * Chooses the target: 0 for the outlined defaults, any other value for TextFieldDefaults.
     */
    public final int variant;
    /**
     * Cast to OutlinedTextFieldDefaults or TextFieldDefaults according to variant, so an instance
     * of the other type makes invoke throw ClassCastException.
     */
    public final Object defaults;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final InteractionSource $interactionSource$inlined;
    public final Modifier $modifier;
    /**
     * Despite its name, this colors value is passed to both targets.
     */
    public final TextFieldColors $outlinedTextFieldColors;
    public final Shape $shape;
    public final float $textFieldWithoutLabelPadding;
    public final float $topLabelPadding;
    public final int $minLines;
    public final int $maxLines;

    /**
     * The last int sets variant, and the two before it are minLines and maxLines, in that order.
     */
    public TextFieldLambda2(Object defaults, boolean z, boolean z2, InteractionSource interactionSource, Modifier modifier,
            TextFieldColors textFieldColors, Shape shape, float f, float f2, int i, int i2, int i3) {
        this.variant = i3;
        this.defaults = defaults;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$interactionSource$inlined = interactionSource;
        this.$modifier = modifier;
        this.$outlinedTextFieldColors = textFieldColors;
        this.$shape = shape;
        this.$textFieldWithoutLabelPadding = f;
        this.$topLabelPadding = f2;
        this.$minLines = i;
        this.$maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                OutlinedTextFieldDefaults outlinedDefaults = (OutlinedTextFieldDefaults) this.defaults;
                Composer composer = (Composer) obj;
                // obj2 is unboxed from Integer, so a null value throws here.
                int intValue = (Integer) obj2;
                return OutlinedTextFieldDefaults.c(outlinedDefaults, this.$enabled, this.$readOnly, this.$interactionSource$inlined,
                        this.$modifier, this.$outlinedTextFieldColors, this.$shape, this.$textFieldWithoutLabelPadding,
                        this.$topLabelPadding, this.$minLines, this.$maxLines, composer, intValue);
            }
            default: {
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) this.defaults;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TextFieldDefaults.a(textFieldDefaults, this.$enabled, this.$readOnly, this.$interactionSource$inlined,
                        this.$modifier, this.$outlinedTextFieldColors, this.$shape, this.$textFieldWithoutLabelPadding,
                        this.$topLabelPadding, this.$minLines, this.$maxLines, composer, intValue);
            }
        }
    }
}

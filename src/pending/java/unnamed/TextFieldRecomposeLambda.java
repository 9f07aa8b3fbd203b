/*
 * Holds the arguments for TextFieldDefaults.e and repeats that call when invoked with a composer
 * and an Integer changed value, returning the call's result.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldRecomposeLambda implements Function2 {

    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;

    /**
     * colors comes first in the constructor but last among the stored values in the call, so
     * callers must follow the constructor's order, not the call's.
     */
    public TextFieldRecomposeLambda(TextFieldColors textFieldColors, boolean isEnabled, boolean isReadOnly, InteractionSource interactionSource) {
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.interactionSource = interactionSource;
        this.colors = textFieldColors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changed).intValue();
        return TextFieldDefaults.e(this.isEnabled, this.isReadOnly, this.interactionSource, this.colors, composer, intValue);
    }
}

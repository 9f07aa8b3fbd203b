/*
 * Re-invokes a text field container composable with the arguments captured at construction.
 * switchIndex 0 calls the Material 3 OutlinedTextFieldDefaults helper, and any other value calls
 * the Material TextFieldDefaults helper. Both branches pass the same enabled, readOnly,
 * interaction source, shape, minimum sizes and two flag words; they differ only in the defaults
 * receiver and the colors type. defaults and colors are stored untyped and cast in invoke, so both
 * must come from the library that switchIndex selects.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposable5 implements Function2 {
    /**
     * Either an OutlinedTextFieldDefaults or a TextFieldDefaults instance, matching switchIndex.
     */
    public final Object defaults;
    public final boolean enabled;
    public final boolean readOnly;
    public final InteractionSource interactionSource;
    /**
     * Material 3 TextFieldColors for branch 0 and Material TextFieldColors otherwise. The two
     * types share a simple name but are unrelated, so the default branch spells out the full name.
     */
    public final Object colors;
    public final Shape shape;
    public final float minWidth;
    public final float minHeight;
    /**
     * Two flag words from the original call, passed unchanged ahead of the composer. The
     * composer's own changed value comes from invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * 0 picks the outlined Material 3 helper, and any other value picks the Material helper.
     */
    public final int switchIndex;

    public TextFieldComposable5(Object defaults, boolean enabled, boolean readOnly, InteractionSource interactionSource, Object colors, Shape shape, float minWidth, float minHeight, int changedFlags, int changedFlags1, int switchIndex) {
        this.switchIndex = switchIndex;
        this.defaults = defaults;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        OutlinedTextFieldDefaults target;
        boolean enabled;
        boolean readOnly;
        InteractionSource source;
        TextFieldColors colors;
        Shape shape;
        float minWidth;
        float minHeight;
        int changedFlags;
        int changedFlags1;
        Composer composer;
        int changed;
        switch (this.switchIndex) {
            case 0:
                target = (OutlinedTextFieldDefaults) defaults;
                enabled = this.enabled;
                readOnly = this.readOnly;
                source = interactionSource;
                colors = (TextFieldColors) this.colors;
                shape = this.shape;
                minWidth = this.minWidth;
                minHeight = this.minHeight;
                changedFlags = this.changedFlags;
                changedFlags1 = this.changedFlags1;
                composer = (Composer) composerArg;
                // Unboxed by cast, so changedArg must be an Integer.
                changed = (Integer) changedArg;
                return OutlinedTextFieldDefaults.b(target, enabled, readOnly, source, colors, shape, minWidth, minHeight, changedFlags, changedFlags1, composer, changed);
            default:
                // This local shadows the field of the same name, which is why the cast reads it
                // through this.defaults.
                TextFieldDefaults defaults = (TextFieldDefaults) this.defaults;
                enabled = this.enabled;
                readOnly = this.readOnly;
                source = interactionSource;
                androidx.compose.material.TextFieldColors materialColors = (androidx.compose.material.TextFieldColors) this.colors;
                shape = this.shape;
                minWidth = this.minWidth;
                minHeight = this.minHeight;
                changedFlags = this.changedFlags;
                changedFlags1 = this.changedFlags1;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return TextFieldDefaults.d(defaults, enabled, readOnly, source, materialColors, shape, minWidth, minHeight, changedFlags, changedFlags1, composer, changed);
        }
    }
}

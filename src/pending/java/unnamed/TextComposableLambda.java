/*
 * Captures all arguments of a text composable so it can be called again: variant 0 sends them to
 * the Material TextKt.g and any other variant to the Material 3 TextKt.j, and invoke returns that
 * call's result. Both targets receive the same values in the same order, ending with the captured
 * flag ints, the composer and the changed value.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {

    /**
     * 0 selects the Material call; every other value, not just 1, selects Material 3.
     */
    public final int variant;
    public final long color;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final String text;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final Modifier modifier;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;

    /**
     * These three ints are passed just before the composer, in the order changedFlags,
     * changedFlags1, defaultFlags; the changed value from invoke goes last.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Parameters run from text through textStyle, then the three flag ints, with variant last,
     * which differs from the field declaration order; callers must follow this parameter list.
     */
    public TextComposableLambda(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle textStyle, int changedFlags, int changedFlags1, int defaultFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.style = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int intValue;
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer) composerArg;
                // Unboxing throws NullPointerException for a null changed value and
                // ClassCastException for a non-Integer.
                intValue = ((Integer) changed).intValue();
                // The result of TextKt.g is returned as is, unlike the lambdas here that return
                // go4.a.
                return TextKt.g(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, this.changedFlags, this.changedFlags1, this.defaultFlags, composer, intValue);
            default:
                composer = (Composer) composerArg;
                intValue = ((Integer) changed).intValue();
                return androidx.compose.material3.TextKt.j(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, this.changedFlags, this.changedFlags1, this.defaultFlags, composer, intValue);
        }
    }
}

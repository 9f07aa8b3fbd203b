/*
 * Two-argument composable lambda that replays a stored text call. Kind 0 forwards its fields to
 * the basic text helper with a Map as the extra argument, and kind 1 forwards them to the
 * clickable text helper with a second function as the extra. The constructor used sets the kind,
 * and each constructor takes its parameters in its helper's argument order. Each invoke combines
 * the stored fields with the composer and flags it receives.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    /**
     * Its type depends on kind: a Map for kind 0, a Function1 for kind 1; invoke casts it to
     * match, so constructor and branch must agree.
     */
    public final Object extra;
    public final int kind;
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Function1 onClick;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int flagsA;
    public final int flagsB;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        AnnotatedString localText = this.text;
        Modifier localModifier = this.modifier;
        TextStyle localTextStyle = this.textStyle;
        Function1 localCallback = this.onClick;
        int localMaxLines = this.maxLines;
        boolean localSoftWrap = this.softWrap;
        int localOverflow = this.overflow;
        int localFlagsA = this.flagsA;
        int localFlagsB = this.flagsB;
        switch (this.kind) {
            case 0: {
                Map localMapParam = (Map) this.extra;
                Composer composer = (Composer) composerArg;
                // The flag argument arrives boxed; unboxing a null value would throw.
                int key = (Integer) flagsArg;
                // Argument order: text, modifier, style, callback, max lines, soft wrap, overflow,
                // the map, then the two flag words.
                return BasicTextKt.j(localText, localModifier, localTextStyle, localCallback, localMaxLines, localSoftWrap, localOverflow, localMapParam, localFlagsA, localFlagsB, composer, key);
            }
            default: {
                Function1 localOnClickCallback = (Function1) this.extra;
                Composer composer = (Composer) composerArg;
                int key = (Integer) flagsArg;
                // Unlike kind 0, soft wrap comes before max lines, and the stored callback and the
                // extra function follow overflow.
                return ClickableTextKt.b(localText, localModifier, localTextStyle, localSoftWrap, localMaxLines, localOverflow, localCallback, localOnClickCallback, localFlagsA, localFlagsB, composer, key);
            }
        }
    }

    public TextComposable(
            AnnotatedString text,
            Modifier modifier,
            TextStyle textStyle,
            Function1 onClick,
            int maxLines,
            boolean softWrap,
            int overflow,
            Map extra,
            int flagsA,
            int flagsB) {
        // Kind 0 constructor; its parameters follow the basic text helper's order.
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.extra = extra;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    public TextComposable(
            AnnotatedString text,
            Modifier modifier,
            TextStyle textStyle,
            boolean softWrap,
            int maxLines,
            int overflow,
            Function1 onClick,
            Function1 extra,
            int flagsA,
            int flagsB) {
        // Kind 1 constructor; soft wrap comes before max lines, and both functions come before the
        // flag words, as in the clickable helper.
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.onClick = onClick;
        this.extra = extra;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
}

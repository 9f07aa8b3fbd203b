/*
 * Captures the arguments of a flow-layout composable call so it can be run later as a two-argument
 * function of a Composer and a boxed int. The constructor used sets arity. The one taking
 * Alignment.Horizontal sets 0, and invoke then forwards to FlowLayoutKt.h with the vertical
 * arrangement first. The one taking Alignment.Vertical sets 1 and forwards to FlowLayoutKt.g with
 * the horizontal arrangement first.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutLambda2 implements Function2 {
    /**
     * Chooses the call in invoke, which makes it 0 or 1 depending on the constructor used.
     */
    public final int arity;

    public final int flags2;

    public final Arrangement.Horizontal horizontal;
    public final Arrangement.Vertical vertical;
    /**
     * Typed Object because it holds either alignment kind; invoke casts it back according to
     * arity.
     */
    public final Object alignment;
    public final int spacing;

    public final int lineSpacing;
    public final Function3 content;
    /**
     * Taken from the track parameter and passed as the eighth argument of the target call.
     */
    public final int maxItems;

    public FlowLayoutLambda2(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical horizontalAlignment, int spacing, int lineSpacing, Function3 thumb, int track, int min) {
        this.arity = 1;
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = horizontalAlignment;
        this.spacing = spacing;
        this.lineSpacing = lineSpacing;
        this.content = thumb;
        this.maxItems = track;
        // The last constructor argument, passed just before the Composer.
        this.flags2 = min;
    }

    public final Modifier modifier;

    public FlowLayoutLambda2(Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal alignment, int spacing, int lineSpacing, Function3 thumb, int track, int min) {
        this.arity = 0;
        this.modifier = modifier;
        this.vertical = vertical;
        this.horizontal = horizontal;
        this.alignment = alignment;
        this.spacing = spacing;
        this.lineSpacing = lineSpacing;
        this.content = thumb;
        this.maxItems = track;
        this.flags2 = min;
    }

    @Override
    public final Object invoke(Object anchors, Object density) {
        switch (this.arity) {
            case 0:

                Alignment.Horizontal haita = (Alignment.Horizontal) this.alignment;
                // anchors must be a Composer and density a boxed Integer; anything else fails with
                // a cast or unboxing error.
                Composer vertical = (Composer) anchors;
                int modifier = (Integer) density;
                return FlowLayoutKt.h(
                        this.modifier,
                        this.vertical,
                        this.horizontal,
                        haita,
                        this.spacing,
                        this.lineSpacing,
                        this.content,
                        this.maxItems,
                        this.flags2,
                        vertical,
                        modifier
                );
            // Handles arity 1, the value set by the constructor taking Alignment.Vertical.
            default:
                Alignment.Vertical horizontal = (Alignment.Vertical) this.alignment;
                Composer vertical2 = (Composer) anchors;
                int haita2 = (Integer) density;
                return FlowLayoutKt.g(
                        this.modifier,
                        this.horizontal,
                        this.vertical,
                        horizontal,
                        this.spacing,
                        this.lineSpacing,
                        this.content,
                        this.maxItems,
                        this.flags2,
                        vertical2,
                        haita2
                );
        }
    }
}

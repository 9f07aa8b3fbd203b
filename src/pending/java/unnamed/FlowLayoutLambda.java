/*
 * Captures the arguments of a flow column or flow row call so it can be re-run later with a
 * Composer and an Integer. The first constructor stores the column arguments and sets kind 0; the
 * second stores the row arguments and sets kind 1. invoke passes the stored fields to
 * FlowLayoutKt.c or FlowLayoutKt.i by kind, casting the shared alignment and overflow fields back
 * to the types that variant stored.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutLambda implements Function2 {
    // 0: column variant, otherwise row variant
    public final int kind;

    /**
     * Both changed ints are forwarded unchanged as the last captured arguments of either call.
     */
    public final int changedFlags1;
    public final int changedFlags;
    public final Function3 content;
    /**
     * Holds a FlowColumnOverflow for kind 0 and a FlowRowOverflow for kind 1; invoke casts it to
     * match.
     */
    public final FlowLayoutOverflow overflow;
    public final int maxLines;
    /**
     * In the column variant this holds the int constructor argument named overflow.
     */
    public final int maxItemsInEachRow;
    /**
     * Holds an Alignment.Horizontal for kind 0 and an Alignment.Vertical for kind 1, hence the
     * Object type.
     */
    public final Object crossAxisAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Modifier modifier;

    /**
     * The int parameter named overflow goes into maxItemsInEachRow, while the overflow field gets
     * fixedOverflow.
     */
    public FlowLayoutLambda(Modifier modifier, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal horizontalAlignment, int overflow, int maxLines, FlowColumnOverflow fixedOverflow, Function3 content, int changed, int changed1) {
        this.kind = 0;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.crossAxisAlignment = horizontalAlignment;
        this.maxItemsInEachRow = overflow;
        this.maxLines = maxLines;
        this.overflow = fixedOverflow;
        this.content = content;
        this.changedFlags = changed;
        this.changedFlags1 = changed1;
    }

    public FlowLayoutLambda(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow, Function3 content, int changedFlags, int changedFlags1) {
        this.kind = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.crossAxisAlignment = verticalAlignment;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Object content = this.crossAxisAlignment;
                Object overflow = this.overflow;
                // Column order passes the vertical arrangement before the horizontal one, matching
                // the column constructor.
                return FlowLayoutKt.c(this.modifier,
                        this.verticalArrangement,
                        this.horizontalArrangement,
                        (Alignment.Horizontal) content,
                        this.maxItemsInEachRow,
                        this.maxLines,
                        (FlowColumnOverflow) overflow,
                        this.content,
                        this.changedFlags,
                        this.changedFlags1,
                        (Composer) p1,
                        (Integer) p2);
            // Any kind other than 0 takes the row path.
            default:
                Object layout = this.crossAxisAlignment;
                Object composable = this.overflow;
                // Row order swaps the arrangements, putting horizontal first, and casts the shared
                // fields to the row types.
                return FlowLayoutKt.i(this.modifier,
                        this.horizontalArrangement,
                        this.verticalArrangement,
                        (Alignment.Vertical) layout,
                        this.maxItemsInEachRow,
                        this.maxLines,
                        (FlowRowOverflow) composable,
                        this.content,
                        this.changedFlags,
                        this.changedFlags1,
                        (Composer) p1,
                        (Integer) p2);
        }
    }
}

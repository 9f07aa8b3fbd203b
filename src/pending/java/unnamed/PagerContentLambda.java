/*
 * Captured restart lambda for a Compose pager. It stores every pager argument plus three flag
 * words and, when invoked with a composer and changed flags, replays the call. Tag 0 casts the
 * stored alignment to Alignment.Horizontal and calls PagerKt.c; any other tag casts it to
 * Alignment.Vertical and calls PagerKt.a. Keeping alignment as Object lets one class serve both
 * orientations.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerContentLambda implements Function2 {

    public final int tag;
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    public final int beyondBoundsPageCount;
    public final float pageSpacing;
    /**
     * Typed as Object because its real type depends on tag; if the tag and the alignment type
     * disagree, invoke fails with ClassCastException.
     */
    public final Object alignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    public final Function1 key;
    public final NestedScrollConnection nestedScrollConnection;
    public final SnapPosition snapPosition;
    public final Function4 content;
    /**
     * Flag words from the original call, forwarded unchanged on every invoke; they are separate
     * from the per-invocation flags in invoke's second argument.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * The tag comes last; every other parameter is stored under its own name, except
     * paddingValues, which becomes contentPadding.
     */
    public PagerContentLambda(PagerState pagerState, Modifier modifier, PaddingValues paddingValues, PageSize pageSize, int beyondBoundsPageCount, float pageSpacing, Object alignment, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, Function4 content, int changed, int changed1, int changed2, int tag) {
        this.tag = tag;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.pageSize = pageSize;
        this.beyondBoundsPageCount = beyondBoundsPageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.key = key;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (tag) {
            case 0:
                Alignment.Horizontal horizontal = (Alignment.Horizontal) alignment;
                return PagerKt.c(pagerState, modifier, contentPadding, pageSize, beyondBoundsPageCount, pageSpacing, horizontal, flingBehavior, userScrollEnabled, reverseLayout, key, nestedScrollConnection, snapPosition, content, changed, changed1, changed2, (Composer) composer, (int) (Integer) changedFlags);

            // default covers every tag other than 0, not only 1.
            default:
                Alignment.Vertical vertical = (Alignment.Vertical) alignment;
                return PagerKt.a(pagerState, modifier, contentPadding, pageSize, beyondBoundsPageCount, pageSpacing, vertical, flingBehavior, userScrollEnabled, reverseLayout, key, nestedScrollConnection, snapPosition, content, changed, changed1, changed2, (Composer) composer, (int) (Integer) changedFlags);

        }
    }

}

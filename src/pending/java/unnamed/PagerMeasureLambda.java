/*
 * Function1 adapter for pager measurement. It captures the measure scope, page size, item
 * provider, content padding, orientation, alignments, reverse flag, page count and an index map.
 * On each call it passes all of them, plus the integer argument, to one of two PagerMeasureKt
 * functions chosen by switchIndex.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class PagerMeasureLambda implements Function1 {
    /**
     * 0 selects PagerMeasureKt.b; every other value selects PagerMeasureKt.d.
     */
    public final int switchIndex;
    public final LazyLayoutMeasureScope scope;
    public final long pageSize;
    public final PagerLazyLayoutItemProvider itemProvider;
    public final long contentPadding;
    public final Orientation orientation;
    public final Alignment.Horizontal horizontal;
    public final Alignment.Vertical vertical;
    public final boolean reverseLayout;
    public final int pageCount;
    public final MutableIntObjectMap pageIndexMap;

    /**
     * Fields are stored as given, so every invocation shares the same captured instances,
     * including the mutable pageIndexMap.
     */
    public PagerMeasureLambda(LazyLayoutMeasureScope scope, long pageSize, PagerLazyLayoutItemProvider itemProvider, long contentPadding, Orientation orientation, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean reverseLayout, int pageCount, MutableIntObjectMap pageIndexMap, int switchIndex) {
        this.switchIndex = switchIndex;
        this.scope = scope;
        this.pageSize = pageSize;
        this.itemProvider = itemProvider;
        this.contentPadding = contentPadding;
        this.orientation = orientation;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.reverseLayout = reverseLayout;
        this.pageCount = pageCount;
        this.pageIndexMap = pageIndexMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int switchIndex = this.switchIndex;
        // The argument must be a non-null Integer; it is unboxed and passed as the final
        // parameter.
        int index = ((Integer) value).intValue();
        switch (switchIndex) {
            case 0:
                return PagerMeasureKt.b(this.scope, this.pageSize, this.itemProvider, this.contentPadding, this.orientation, this.horizontal, this.vertical, this.reverseLayout, this.pageCount, this.pageIndexMap, index);
            // Both branches receive identical arguments and differ only in the target function.
            default:
                return PagerMeasureKt.d(this.scope, this.pageSize, this.itemProvider, this.contentPadding, this.orientation, this.horizontal, this.vertical, this.reverseLayout, this.pageCount, this.pageIndexMap, index);
        }
    }
}

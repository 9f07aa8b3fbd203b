/*
 * Wraps one captured object as a one-argument function; the kind chooses which Compose composer or
 * lazy-layout helper receives that object together with the call's argument. Kinds 1 to 6 cast the
 * argument to Integer, while kind 0 and kinds above 6 pass it on uncast.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;

import kotlin.jvm.functions.Function1;

public final class ContentFunction implements Function1 {
    public final int kind;
    public final Object arg;

    public ContentFunction(Object object, int kind) {
        this.kind = kind;
        this.arg = object;
    }

    @Override
    public final Object invoke(Object dummy) {
        int i = this.kind;
        Object obj = this.arg;

        switch(i) {
            case 0: {
                return GapComposer.e(obj, dummy);
            }
            case 1: {
                // A non-Integer argument throws ClassCastException here and in kinds 2 to 6.
                return LazyGridIntervalContent.e((Integer) dummy, obj);
            }
            case 2: {
                return LazyGridIntervalContent.i((Integer) dummy, obj);
            }
            case 3: {
                return LazyListIntervalContent.g((Integer) dummy, obj);
            }
            case 4: {
                return LazyListIntervalContent.e((Integer) dummy, obj);
            }
            case 5: {
                return LazyStaggeredGridIntervalContent.g((Integer) dummy, obj);
            }
            case 6: {
                return LazyStaggeredGridIntervalContent.e((Integer) dummy, obj);
            }
        }

        // Any kind other than 0 to 6 ends here.
        return LinkComposer.c(obj, dummy);
    }
}

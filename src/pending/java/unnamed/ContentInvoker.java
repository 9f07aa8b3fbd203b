/*
 * Acts as the restart callback for one of two composables. When Compose invokes it with a
 * Composer, it calls MediaCard.Content (mode 0) or GridItemCard.UserConfigs (any other mode) again
 * with the captured items, action and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {

    public final int mode;
    public final List items;
    public final Function1 action;
    public final Modifier modifier;
    /**
     * The changed-flags value from the composable's first call, reused when the call is restarted.
     */
    public final int changedFlags;

    public ContentInvoker(List list, Function1 function1, Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.items = list;
        this.action = function1;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing with 1 sets bit 0 before updateChangedFlags adjusts the flags for the
                // restarted call; for example, 6 becomes 7.
                MediaCard.Content(this.items, this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same restart path as above, but it targets the grid item card.
                GridItemCard.UserConfigs(this.items, this.action, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * One-argument function applied to a GraphicsLayerScope. It forwards the stored enabled flag and
 * action to a material3 helper chosen at construction: kind 0 uses the navigation bar helper, and
 * any other kind uses the navigation rail one. The helper's result is returned unchanged.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerAction implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final Function0 action;

    public GraphicsLayerAction(boolean enabled, Function0 function0, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return NavigationBarKt.e(this.enabled, this.action, (GraphicsLayerScope) obj);
            default:
                return NavigationRailKt.b(this.enabled, this.action, (GraphicsLayerScope) obj);
        }
    }
}

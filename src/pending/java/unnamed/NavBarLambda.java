/*
 * A three-argument composable lambda that replays a captured selected flag and two content lambdas
 * into a navigation item layout. Kind 0 calls the bottom navigation helper b, and any other kind
 * calls the navigation rail helper f.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavBarLambda implements Function3 {
    public final int kind;
    public final Function2 body;
    public final boolean selected;
    public final Function2 topBar;

    public NavBarLambda(boolean z, Function2 function2, ComposableLambda composableLambda, int i) {
        this.kind = i;
        this.selected = z;
        this.topBar = function2;
        this.body = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The first argument is read as a Number, so any boxed number works. The second
                // argument is the composer, and the third is the changed-flags integer.
                return BottomNavigationKt.b(this.selected, this.topBar, this.body, ((Number) obj).floatValue(), (Composer) obj2, ((Number) obj3).intValue());
            default:
                return NavigationRailKt.f(this.selected, this.topBar, this.body, ((Number) obj).floatValue(), (Composer) obj2, ((Number) obj3).intValue());
        }
    }
}

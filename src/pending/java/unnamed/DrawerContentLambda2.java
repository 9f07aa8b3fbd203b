/*
 * Composable content lambda that forwards its captured drawer arguments, plus the call's composer
 * and int, to one of two drawer functions chosen by kind.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrawerContentLambda2 implements Function2 {

    public final int kind;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final Function0 onOpen;
    public final long color;
    public final int index;

    public DrawerContentLambda2(boolean expanded, Function0 onDismiss, Function0 onOpen, long color, int index, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.color = color;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object intType) {
        // Kind 0 calls DrawerKt.y; any other value calls NavigationDrawerKt.j with the same
        // arguments, so only 0 differs.
        switch (this.kind) {
            case 0:
                int i = this.index;
                // The second argument must be an Integer. It is unboxed and passed after the
                // composer, while index stays a separate captured value.
                int intValue = ((Integer) intType).intValue();
                return DrawerKt.y(this.expanded, this.onDismiss, this.onOpen, this.color, i, (Composer) composer, intValue);
            default:
                int i2 = this.index;
                int intValue2 = ((Integer) intType).intValue();
                return NavigationDrawerKt.j(this.expanded, this.onDismiss, this.onOpen, this.color, i2, (Composer) composer, intValue2);
        }
    }
}

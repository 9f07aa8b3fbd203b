/*
 * Composable lambda that forwards eight captured values, then the Composer and int it is invoked
 * with, to one of two library functions. It calls NavigationBarKt.f when $r8$classId is 0 and
 * NavigationRailKt.i for any other value. Both branches pass the captured values in the same
 * order, so the constructor's parameter order decides which callee parameter each value fills.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationSlotContent implements Function2 {
    public final int $r8$classId;
    public final Function2 $slot;
    public final Function2 $content;
    public final Function2 $slotBottom;
    public final Function2 $slotTop;
    public final boolean $expanded;
    public final Function0 onActionEditImage;
    public final Function0 config;
    public final int $modifier;

    /**
     * i is stored as $modifier and i2 as the selector; swapping them would pick the wrong callee
     * or pass the wrong int.
     */
    public NavigationSlotContent(Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.$r8$classId = i2;
        this.$slot = function2;
        this.$content = function22;
        this.$slotBottom = function23;
        this.$slotTop = function24;
        this.$expanded = z;
        this.onActionEditImage = function0;
        this.config = function02;
        this.$modifier = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be an Integer; it is unboxed and passed after the
                // composer.
                int intValue = ((Integer) obj2).intValue();
                return NavigationBarKt.f(this.$slot, this.$content, this.$slotBottom, this.$slotTop, this.$expanded, this.onActionEditImage, this.config, this.$modifier, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return NavigationRailKt.i(this.$slot, this.$content, this.$slotBottom, this.$slotTop, this.$expanded, this.onActionEditImage, this.config, this.$modifier, composer2, intValue2);
        }
    }
}

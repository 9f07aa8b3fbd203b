/*
 * Captures a long value, an action, an enabled flag and an int, then on each invoke passes them,
 * with the Composer and change mask, to one material composable picked by variant. Both invoke
 * arguments are cast: a wrong type throws ClassCastException, and a null change mask throws
 * NullPointerException on unboxing.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    /**
     * 0 selects BackdropScaffoldKt.w, 1 selects DrawerKt.f, and any other value falls through to
     * ModalBottomSheetKt.f.
     */
    public final int variant;
    public final long value;
    public final Function0 action;
    public final boolean enabled;
    public final int param;

    /**
     * variant comes last among the arguments but is stored first.
     */
    public DelegatingComposable(long value, Function0 action, boolean enabled, int param, int variant) {
        this.variant = variant;
        this.value = value;
        this.action = action;
        this.enabled = enabled;
        this.param = param;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return BackdropScaffoldKt.w(
                    this.value,
                    this.action,
                    this.enabled,
                    this.param,
                    (Composer)composer,
                    ((Integer)changed).intValue()
                );
            case 1:
                return DrawerKt.f(
                    this.value,
                    this.action,
                    this.enabled,
                    this.param,
                    (Composer)composer,
                    ((Integer)changed).intValue()
                );
            default:
                return ModalBottomSheetKt.f(
                    this.value,
                    this.action,
                    this.enabled,
                    this.param,
                    (Composer)composer,
                    ((Integer)changed).intValue()
                );
        }
    }
}

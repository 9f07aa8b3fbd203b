/*
 * Deferred computation for a Compose sheet: when invoked, it passes the stored density and value
 * to one of two SheetDefaultsKt helpers, the first when mode is 0 and the second for any other
 * mode.
 */
package unnamed;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class SheetDefaultsCallback implements Function0 {
    public final int mode;
    public final Density density;
    public final float value;

    public SheetDefaultsCallback(Density density, float value, int mode) {
        this.mode = mode;
        this.density = density;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        float value = this.value;
        Density density = this.density;
        return mode == 0 ? SheetDefaultsKt.a(density, value) : SheetDefaultsKt.e(density, value);
    }
}

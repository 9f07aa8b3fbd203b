/*
 * Binds one Density to a one-argument function. invoke passes the density and the incoming value
 * to a helper chosen by kind: drawer, bottom sheet, modal sheet and swipe-to-dismiss helpers take
 * a Float, while kind 3 takes a FontVariation.Setting. The same instance therefore always converts
 * against the density it was built with.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.SwipeToDismissBoxDefaults;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several density-bound lambda bodies, chosen by {@code kind}.
 */
public final class DensityConverter implements Function1 {
    public final int kind;
    public final Density density;

    public DensityConverter(Density density, int kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a Float for every kind except 3, otherwise the cast throws
        // ClassCastException. For example, kind 1 with 56f calls BottomSheetState.a(density, 56f).
        switch (this.kind) {
            case 0:
                return BottomDrawerState.b(this.density, (Float) value);
            case 1:
                return BottomSheetState.a(this.density, (Float) value);
            case 2:
                return ModalBottomSheetState.b(this.density, (Float) value);
            case 3:
                return PlatformFontVariationSettings_androidKt.a(this.density, (FontVariation.Setting) value);
            // Kinds of 4 and above, and negative kinds, reach SwipeToDismissBoxDefaults.
            default:
                return SwipeToDismissBoxDefaults.a(this.density, (Float) value);
        }
    }
}

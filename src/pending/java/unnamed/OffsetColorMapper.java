/*
 * Two-argument function that unboxes an Offset to its packed long, asks the bound
 * ImageEditViewModel receiver for colorAt that position and boxes the result as Color; the second
 * argument is ignored and both variants behave identically.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

public final class OffsetColorMapper extends h6 implements Function2 {
    public final int variant;

    public OffsetColorMapper(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The super call reorders the arguments: i2 goes second and obj fourth.
        super(i, i2, cls, obj, str, str2);
        this.variant = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                long j = ((Offset) obj).unbox_impl();
                return Color.box_impl(((ImageEditViewModel) this.receiver).colorAt(j));
            default:
                long j2 = ((Offset) obj).unbox_impl();
                return Color.box_impl(((ImageEditViewModel) this.receiver).colorAt(j2));
        }
    }
}

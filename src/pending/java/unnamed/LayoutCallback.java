/*
 * A Function1 bound to an AdHolder whose id, fixed at construction, picks the library routine that
 * gets the holder and the argument. Id 0 passes the argument as a List to
 * AmbiguousColumnResolver.c, id 1 passes it as a Placeable to FlowLayoutKt.d, and any other id
 * passes it as a Placeable to FlowLayoutKt.f.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.layout.Placeable;
import androidx.room.AmbiguousColumnResolver;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LayoutCallback implements Function1 {
    public final int id;
    public final AdHolder receiver;

    public LayoutCallback(AdHolder adHolder, int id) {
        this.id = id;
        this.receiver = adHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int id = this.id;
        AdHolder adHolder = this.receiver;
        // Each branch casts the argument to the type it expects, so an argument of the wrong type
        // fails with ClassCastException.
        switch (id) {
            case 0:
                return AmbiguousColumnResolver.c(adHolder, (List) obj);
            case 1:
                return FlowLayoutKt.d(adHolder, (Placeable) obj);
            default:
                return FlowLayoutKt.f(adHolder, (Placeable) obj);
        }
    }
}

/*
 * A Function0 bound to an OffsetProvider that returns a boxed boolean from one of two
 * selection-handle routines: id 0 calls AndroidSelectionHandles_androidKt.i, and every other id
 * calls AndroidSelectionHandles_androidKt.a.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleCheck implements Function0 {
    public final int id;
    public final OffsetProvider provider;

    public SelectionHandleCheck(OffsetProvider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        OffsetProvider offsetProvider = this.provider;
        boolean z;
        switch (i) {
            case 0:
                z = AndroidSelectionHandles_androidKt.i(offsetProvider);
                break;
            default:
                z = AndroidSelectionHandles_androidKt.a(offsetProvider);
                break;
        }
        // Boolean.valueOf returns the cached TRUE or FALSE instance, so a call allocates nothing.
        return Boolean.valueOf(z);
    }
}

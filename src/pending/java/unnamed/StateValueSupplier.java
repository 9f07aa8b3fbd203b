/*
 * Zero-argument supplier over one captured State: kind 0 returns TextFieldImplKt.f(state), and any
 * other kind returns the size of the items list in the current DetailUiState.
 */
package unnamed;

import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public final int kind;
    public final State state;

    public StateValueSupplier(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        State state = this.state;
        switch (kind) {
            default: {
                // The state's value must be a DetailUiState, or the cast throws
                // ClassCastException.
                List list = ((DetailUiState)state.getValue()).items;
                // A null items list counts as empty and gives 0 rather than an exception.
                if (list != null) {
                    return list.size();
                }
                return 0;
            }
            case 0: 
        }
        return TextFieldImplKt.f(state);
    }
}

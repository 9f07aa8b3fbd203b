/*
 * Zero-argument function that hands a stored State to one of two library functions: variant 0
 * passes it to LazyLayoutKt.b, any other value to SceneStateKt.a, and the result is returned as
 * is.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.runtime.State;
import androidx.navigation3.scene.SceneStateKt;

import kotlin.jvm.functions.Function0;

public final class ScopedStateSupplier implements Function0 {
    public final int variant;
    /**
     * Passed as the State object itself, not its current value, to either function.
     */
    public final State state;

    public ScopedStateSupplier(int variant, State state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        State state = this.state;
        switch (variant) {
            case 0:
                return LazyLayoutKt.b(state);
            default:
                return SceneStateKt.a(state);
        }
    }
}

/*
 * Two-argument composable lambda that reruns one of three composable bodies with captured
 * arguments. The composer and an int flags value arrive as arguments. Kinds 0 and 1 call
 * TextFieldImplKt helpers with a Float and a content lambda, and any other kind calls a SnackbarKt
 * helper with snackbar data and a string.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda2 implements Function2 {
    public final int kind;
    public final long value;
    public final Object first;
    public final Object second;

    /**
     * This short constructor fixes kind 0, so the captured pair is always a Float and a Function2.
     */
    public ComposeSwitchLambda2(Float first, Function2 second, long value) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TextFieldImplKt.b(value, (Float) this.first, (Function2) this.second, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TextFieldImplKt.c(value, (Float) this.first, (Function2) this.second, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The default branch casts first to SnackbarData and second to String, so the
                // general constructor must be given those types for any kind other than 0 or 1.
                return SnackbarKt.d(value, (SnackbarData) this.first, (String) this.second, composer, intValue);
            }
        }
    }

    /**
     * General constructor, where kind decides which casts invoke performs on first and second.
     */
    public ComposeSwitchLambda2(int kind, Object first, Object second, long value) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
    }
}

/*
 * Function0 that passes its captured SnackbarData to one of two Compose material functions, picked
 * by kind.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarKt;

import kotlin.jvm.functions.Function0;

public final class SnackbarLambda implements Function0 {
    public final int kind;
    public final SnackbarData $data;

    public SnackbarLambda(SnackbarData snackbarData, int kind) {
        this.kind = kind;
        this.$data = snackbarData;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SnackbarData snackbarData = this.$data;
        // kind 0 selects SnackbarHostKt.c; any other value selects SnackbarKt.g.
        switch (kind) {
            case 0:
                return SnackbarHostKt.c(snackbarData);
            default:
                return SnackbarKt.g(snackbarData);
        }
    }
}

/*
 * Two-argument function object whose kind field selects one of two targets. Kind 0 is set by the
 * Function4 constructor: it passes a Composer and an Integer, together with the captured
 * Function4, Constraints and height, to BackdropScaffoldKt.y. Kind 1 is set by the state
 * constructor: it passes an IntSize and Constraints, together with the captured height, state and
 * FloatHolder, to BackdropScaffoldKt.e.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class BackdropScaffoldLambda2 implements Function2 {
    public final int kind;
    public final Object primary;   // BackdropScaffoldState or Function4
    public final Object secondary; // FloatHolder or Constraints
    public final float peekHeight;

    public BackdropScaffoldLambda2(float f, BackdropScaffoldState backdropScaffoldState, FloatHolder floatHolder) {
        this.kind = 1;
        this.peekHeight = f;
        this.primary = backdropScaffoldState;
        this.secondary = floatHolder;
    }

    public BackdropScaffoldLambda2(Function4 function4, Constraints constraints, float f) {
        this.kind = 0;
        this.primary = function4;
        this.secondary = constraints;
        this.peekHeight = f;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any kind other than 0 takes the default branch. The casts on primary, secondary and both
        // arguments must match the kind, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return BackdropScaffoldKt.y((Function4) this.primary, (Constraints) this.secondary, this.peekHeight, (Composer) arg1, (Integer) arg2);
            default:
                return BackdropScaffoldKt.e(this.peekHeight,
                        (BackdropScaffoldState) this.primary,
                        (FloatHolder) this.secondary,
                        (IntSize) arg1, (Constraints) arg2);
        }
    }
}

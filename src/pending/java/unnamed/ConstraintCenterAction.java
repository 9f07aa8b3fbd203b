/*
 * A constrainAs block that makes an element take the bounds of another reference: width and height
 * fill their constraints and every side is centered on the reference.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

public final class ConstraintCenterAction implements Function1 {
    public final ConstrainedLayoutReference reference;

    public ConstraintCenterAction(ConstrainedLayoutReference reference) {
        this.reference = reference;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Dimension.Companion companion = Dimension.Companion_2;
        constrainAs.setWidth(companion.getFillToConstraints());
        constrainAs.setHeight(companion.getFillToConstraints());
        constrainAs.centerTo(this.reference);
        // The returned Unit carries no data; all the work is done on the scope.
        return UnitValue.INSTANCE;
    }
}

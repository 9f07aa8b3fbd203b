/*
 * Constraint lambda for a ConstraintLayout child: the width fills its constraints, the height
 * follows a ratio taken from a State, and the child is centered in its parent.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RatioConstraint implements Function1<ConstrainScope, Unit> {
    public final State ratioState;

    public RatioConstraint(State ratioState) {
        this.ratioState = ratioState;
    }

    @Override
    public final Unit invoke(ConstrainScope scope) {
        Dimension.Companion companion = Dimension.Companion;
        scope.setWidth(companion.getFillToConstraints());
        // The State value is cast to ScreenState2 on every call, so its current aspectRatio is
        // used each time; an aspectRatio of 1.5 becomes the ratio string "1.5:1".
        scope.setHeight(companion.ratio(((ScreenState2) this.ratioState.getValue()).aspectRatio + ":1"));
        scope.centerTo(scope.getParent());
        return Unit.INSTANCE;
    }
}

/*
 * Sets a constraint block to fill its constraints in both width and height and centres it on the
 * parent. The single shared INSTANCE is passed wherever such a block is expected, and each call
 * returns Unit.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FillAndCenterConstraints implements Function1 {
    public static final FillAndCenterConstraints INSTANCE = new FillAndCenterConstraints();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Dimension.Companion companion = Dimension.Companion;
        constrainScope.setWidth(companion.getFillToConstraints());
        constrainScope.setHeight(companion.getFillToConstraints());
        // Centring to the parent supplies the constraints that both fill-to-constraints dimensions
        // stretch between.
        constrainScope.centerTo(constrainScope.getParent());
        return Unit.INSTANCE;
    }
}

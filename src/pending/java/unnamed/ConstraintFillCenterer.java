/*
 * Stateless singleton lambda applied to a ConstrainScope: it makes the element fill its
 * constraints in both width and height, centers it on the parent, and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

public final class ConstraintFillCenterer implements Function1 {
   public static final ConstraintFillCenterer instance = new ConstraintFillCenterer();

   @Override
   public final Object invoke(Object value) {
      ConstrainScope scope = (ConstrainScope)value;
      Dimension.Companion companion = Dimension.Companion_2;
      scope.setWidth(companion.getFillToConstraints());
      scope.setHeight(companion.getFillToConstraints());
      scope.centerTo(scope.getParent());
      return Unit.INSTANCE;
   }
}

/*
 * Stores one Function1 in a final field and adds no behavior of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper2 extends FunctionWrapperBase {
   public final Function1 function;

   public FunctionWrapper2(Function1 function) {
      this.function = function;
   }
}

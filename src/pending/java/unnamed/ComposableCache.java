/*
 * Creates one ComposableLambda at class initialization, wrapping a ComposeLambdaWrapper5 built
 * with 20, and shares it as a constant.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {
   public static final ComposableLambda LAMBDA = ComposableLambdaKt.composableLambdaInstance(1297016681, false, new ComposeLambdaWrapper5(20));
}

/*
 * Holds one shared composable lambda, created with a fixed key around a ComposableLambdaBody of
 * variant 0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons2 {
    public static final ComposableLambda COMPOSABLE_LAMBDA = ComposableLambdaKt.composableLambdaInstance(2099831734, false, new ComposableLambdaBody(0));
}

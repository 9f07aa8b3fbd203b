/*
 * Creates one shared composable lambda when the class loads, keyed 307828353, not tracked, and
 * backed by a LambdaDispatcher2 built with 21.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda LAMBDA = ComposableLambdaKt.composableLambdaInstance(
            307828353, false, new LambdaDispatcher2(21)
    );
}

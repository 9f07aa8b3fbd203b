/*
 * Creates one shared composable lambda when the class loads, keyed 1022155521, not tracked, and
 * backed by a ComposableLambdas3 instance built with 10.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas2 {
    public static final ComposableLambda LAMBDA = ComposableLambdaKt.composableLambdaInstance(
            1022155521, false, new ComposableLambdas3(
                    10
            )
    );
}

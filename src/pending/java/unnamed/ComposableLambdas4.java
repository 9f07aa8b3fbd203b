/*
 * Holds two shared composable lambda singletons, each backed by a LambdaDispatcher2 variant picked
 * by index 28 or 29. The integer keys identify each lambda to Compose, and false creates them
 * untracked.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas4 {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1477353967, false, new LambdaDispatcher2(28));
    public static final ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(1138561402, false, new LambdaDispatcher2(29));
}

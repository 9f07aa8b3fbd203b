/*
 * Holds four singleton composable lambdas. Each wraps a ComposeLambdaWrapper5 with its own case
 * number, 16 to 19.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambds {
    /**
     * The integer is the group key Compose uses for this lambda, and false creates the lambda
     * untracked.
     */
    public static final ComposableLambda lambdaPrimary = ComposableLambdaKt.composableLambdaInstance(-895494465, false, new ComposeLambdaWrapper5(16));

    public static final ComposableLambda lambdaSecondary = ComposableLambdaKt.composableLambdaInstance(1173552182, false, new ComposeLambdaWrapper5(17));

    public static final ComposableLambda lambdaTertiary = ComposableLambdaKt.composableLambdaInstance(-1305927625, false, new ComposeLambdaWrapper5(18));

    public static final ComposableLambda lambdaQuaternary = ComposableLambdaKt.composableLambdaInstance(509559864, false, new ComposeLambdaWrapper5(19));
}

/*
 * Holds five composable lambda singletons created once when the class loads, each wrapping a
 * LambdaDispatcher4 or ComposeLambdaWrapper5 instance built with a distinct integer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas2 {
    /**
     * Each fixed integer is the key Compose uses to identify that lambda's group, and false marks
     * the instance as not tracked.
     */
    public static final ComposableLambda PRIMARY_LAMBDA = ComposableLambdaKt.composableLambdaInstance(432958400, false, new LambdaDispatcher4(26));
    public static final ComposableLambda SECONDARY_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-773559287, false, new ComposeLambdaWrapper5(21));
    public static final ComposableLambda TERTIARY_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-1733793892, false, new LambdaDispatcher4(27));
    public static final ComposableLambda QUATERNARY_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-742776347, false, new ComposeLambdaWrapper5(22));
    public static final ComposableLambda QUINARY_LAMBDA = ComposableLambdaKt.composableLambdaInstance(1253469191, false, new LambdaDispatcher4(28));
}

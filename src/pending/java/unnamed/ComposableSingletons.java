/*
 * Builds four composable lambdas once, when the class loads, and keeps them as shared static
 * instances; each pairs a fixed integer key with a lambda object and passes false as the tracking
 * flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1292285356, false, new ModelImplicitPathRequest(29));
        // The last three wrap the same class and differ only in the constructor argument.
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-912810722, false, new ItemExtrasSerializerTest(23));
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-315422646, false, new ItemExtrasSerializerTest(24));
        lambda4 = ComposableLambdaKt.composableLambdaInstance(2078142939, false, new ItemExtrasSerializerTest(25));
    }
}

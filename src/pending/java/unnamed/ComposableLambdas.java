/*
 * Holds one shared Compose lambda, created once when the class loads, with a fixed key, tracking
 * off, and a LambdaDispatcher4 built with 25.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda cachedLambda = ComposableLambdaKt.composableLambdaInstance(1601271866, false, new LambdaDispatcher4(25));
}

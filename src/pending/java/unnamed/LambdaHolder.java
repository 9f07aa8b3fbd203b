/*
 * Holds one composable lambda instance, created once at class load, around a LambdaDispatcher4
 * built with code 19.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LambdaHolder {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(958385942, false, new LambdaDispatcher4(19));
}

/*
 * Runs a Function0, wrapped in a CoroutineTaskWorker, through CoroutineLauncher.withContext on
 * EmptyContext2, suspending through the given continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class DispatchUtils {
    public static Object runOnDispatcher(Function0 function, cn0 continuation) {
        return CoroutineLauncher.withContext(EmptyContext2.INSTANCE, new CoroutineTaskWorker(function, null, 17), continuation);
    }
}

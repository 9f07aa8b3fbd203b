/*
 * Extends Continuation with cancellation, an activity check, a cancellation callback hook, and
 * resume variants that also take a three-argument function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface CancellableContinuation extends Continuation {
    void completeResume(Object obj);

    boolean isActive();

    void invokeOnCancellation(Function1 function1);

    boolean cancel(Throwable th);

    DiskCacheKey tryResume(Object obj, Function3 function3);

    void resumeUndispatched(Object obj, Function3 function3);
}

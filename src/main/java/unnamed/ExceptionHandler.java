/*
 * Coroutine context element contract for receiving a throwable together with the coroutine context
 * it arose in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    void handleException(CoroutineContext context, Throwable throwable);
}

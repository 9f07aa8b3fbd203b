/*
 * Routes a coroutine's outcome into a CompletionHolder's channel: a normal value completes it, a
 * cancellation completes it with a CancellationResult, and any other throwable completes it
 * exceptionally.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DeferredCoroutine extends SupervisorBase {
    public final CompletionHolder completion = new CompletionHolder(this);

    public DeferredCoroutine(CoroutineContextHolder coroutineContextHolder) {
        super(coroutineContextHolder, true);
    }

    @Override
    public final void handleException(Throwable th, boolean z) {
        boolean z2 = th instanceof CancellationException;
        CompletionHolder completionHolder = this.completion;
        // Cancellation is treated as a normal completion carrying the cause, so closedWithError is
        // left unchanged.
        if (z2) {
            CompletableChannel completableChannel = completionHolder.channel;
            completableChannel.complete(new CancellationResult((CancellationException) th));
        } else {
            CompletableChannel completableChannel2 = completionHolder.channel;
            // closedWithError is set only when completeExceptionally returns true.
            if (completableChannel2.completeExceptionally(th)) {
                completionHolder.closedWithError = true;
            }
        }
    }

    @Override
    public final void complete(Object obj) {
        this.completion.channel.complete(obj);
    }
}

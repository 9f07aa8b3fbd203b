/*
 * The contract for a cancellable job: callers query its active and cancelled state, start it,
 * cancel it with a cause and join it through a continuation. They can also attach children and
 * register completion handlers, each of which returns a Disposable.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public interface CoroutineJob extends ComposeValue {
    
    Flusher getChildren();

    Object join(Continuation2 continuation);

    ParentJob attachChild(CancellableJob child);

    CancellationException getCancellationException();

    Disposable invokeOnCompletion(final Function1 handler);

    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, final ActionHandler handler);

    boolean isActive();

    boolean isCancelled();

    void cancel(CancellationException cause);

    boolean start();
}

/*
 * Holds a named Callable with a retry flag and an expiry value. Each instance gets its own
 * TaskCompletionWrapper, and constructing one does not run the callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TimedCallable {
    public final TaskCompletionWrapper completion = new TaskCompletionWrapper();
    public final String name;
    public final Callable callable;
    public final boolean retryable;
    public final long expiryMillis;

    public TimedCallable(long expiryMillis, String name, Callable callable, boolean retryable) {
        this.name = name;
        this.callable = callable;
        this.retryable = retryable;
        this.expiryMillis = expiryMillis;
    }
}

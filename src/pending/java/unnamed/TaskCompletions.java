/*
 * Helpers for CompletableResult: create one already completed, create a pending one, or settle one
 * from a Result-style value.
 */
package unnamed;

public abstract class TaskCompletions {
    public static final CompletableResult createCompleted(Object value) {
        CompletableResult result = new CompletableResult();
        result.complete(value);
        return result;
    }

    public static CompletableResult createPending() {
        return new CompletableResult();
    }

    public static final void completeWith(Handle handle, Object value) {
        // When value wraps a failure, the extracted throwable completes the result exceptionally;
        // otherwise value itself becomes the result. handle must be a CompletableResult or the
        // cast throws.
        Throwable error = ResultValues.exceptionOrNull(value);
        CompletableResult result = (CompletableResult) handle;
        if (error == null) {
            result.complete(value);
        } else {
            result.completeExceptionally(error);
        }
    }
}

/*
 * Base continuation for restricted suspension: it accepts only a completion that runs in the empty
 * context and reports that context as its own.
 */
package unnamed;

public abstract class RestrictedContinuation extends AbstractContinuation {
    public RestrictedContinuation(final Continuation continuation) {
        super(continuation);
        // A null completion passes this check.
        if (continuation != null && continuation.getContext() != EmptyContext2.INSTANCE) {
            ErrorLog.error("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public CoroutineContextHolder getContext() {
        return EmptyContext2.INSTANCE;
    }
}

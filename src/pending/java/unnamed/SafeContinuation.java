/*
 * Continuation wrapper that lets resumeWith forward at most one value to its delegate. The
 * volatile result field moves between marker values by compare-and-swap through Unsafe, using a
 * field offset looked up once in the class initializer. Context and caller frame come from the
 * delegate.
 */
package unnamed;

public final class SafeContinuation implements Continuation, CallerFrame {

    private volatile Object result;
    public static final long resultOffset;
    public final Continuation delegate;

    static {
        try {
            // If the field lookup fails, the class cannot initialize; the throwable is rethrown
            // unchecked.
            resultOffset = UnsafeHolder.unsafe.objectFieldOffset(SafeContinuation.class.getDeclaredField("result"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public CallerFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        // Returns null when the delegate does not also implement CallerFrame.
        return delegate instanceof CallerFrame ? (CallerFrame) delegate : null;
    }

    @Override
    public CoroutineContextHolder getContext() {
        return this.delegate.getContext();
    }

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons initial = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        // The field starts at COROUTINE_SUSPENDED, so a first resumeWith takes the branch that
        // forwards to the delegate.
        this.result = initial;
    }

    @Override
    public void resumeWith(Object value) {
        // The loop is retried whenever a compare-and-swap fails and the field has changed, so the
        // next pass reads the new state.
        while (true) {
            Object current = this.result;
            CoroutineSingletons expected = CoroutineSingletons.UNDECIDED;
            if (current == expected) {
                // Not suspended yet: leave the value for the caller to pick up
                do {
                    if (UnsafeHolder.unsafe.compareAndSwapObject(this, resultOffset, expected, value)) {
                        return;
                    }
                } while (UnsafeHolder.unsafe.getObjectVolatile(this, resultOffset) == expected);
            } else {
                expected = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than UNDECIDED or COROUTINE_SUSPENDED means an earlier call
                // already won, so this call is reported and dropped.
                if (current != expected) {
                    IllegalStateReporter.report("Already resumed");
                    return;
                }
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                // Suspended: mark as resumed and hand the value to the delegate
                do {
                    // Only the thread whose swap to RESUMED succeeds calls the delegate, so two
                    // racing resumes forward just one value.
                    if (UnsafeHolder.unsafe.compareAndSwapObject(this, resultOffset, expected, resumed)) {
                        this.delegate.resumeWith(value);
                        return;
                    }
                } while (UnsafeHolder.unsafe.getObjectVolatile(this, resultOffset) == expected);
            }
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}

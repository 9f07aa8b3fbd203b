/*
 * An Error for application-not-responding reports and general failures. The constructor that is
 * used sets kind, and kind decides whether fillInStackTrace records a stack.
 */
package unnamed;

public final class AnrError extends Error {
    public final int kind;

    /**
     * Builds the message from the duration using FloatHashUtils.wrap, and waitStart becomes the
     * cause. With kind 0 the error carries no stack of its own.
     */
    public AnrError(final AnrCause waitStart, final long durationMs) {
        super(FloatHashUtils.wrap(durationMs, "Application Not Responding for at least ", " ms."), waitStart);
        this.kind = 0;
    }

    public AnrError(final String message) {
        super(message);
        this.kind = 3;
        // The Throwable constructor already called fillInStackTrace while kind was still 0, which
        // cleared the trace. This second call, made after kind is set, records the real stack.
        this.fillInStackTrace();
    }

    public AnrError(final String message, final Throwable t) {
        super(message, t);
        this.kind = 1;
        this.fillInStackTrace();
    }

    public AnrError(final Throwable t) {
        super(t);
        this.kind = 2;
        this.fillInStackTrace();
    }

    public static String describeThread(final Thread thread) {
        return thread.getName() + " (state = " + thread.getState() + ")";
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                // Kind 0 keeps an empty stack trace instead of capturing the current one.
                this.setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}

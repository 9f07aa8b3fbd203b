/*
 * FrameTimer whose start, sampling, elapsed and close hooks all do nothing. The shared NOOP
 * instance stands in wherever timing output is not wanted.
 */
package unnamed;

public final class NoOpTracer extends FrameTimer {
    public static final NoOpTracer NOOP = new NoOpTracer("unusedTag");

    public NoOpTracer(String ignored) {
        super(ignored);
    }

    @Override
    public final void start2() {

    }

    @Override
    public final void recordSample(long timeNs) {
    }

    @Override
    public final void recordElapsed(long timeNs) {
    }

    @Override
    public final void close() {
    }
}

/*
 * Adapts writes onto an okio sink in two modes, chosen by which constructor runs. Variant 0 never
 * throws IOException to its caller: the first failure sets closed, and later writes drop their
 * bytes. Variant 1 writes to the owner's buffered connection sink and hands out a
 * ForwardingTimeout over that sink's timeout. On its first close, variant 1 detaches that timeout
 * and updates the owner's state.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

// Variant 0 forwards to a sink and reports IOExceptions to the owner; variant 1 writes to the owner's connection sink.
public final class GuardedSink implements Sink {
    public boolean closed;
    public final int variant;
    public final Object delegate;
    public final Object owner;

    public GuardedSink(rt1 connectionState) {
        variant = 1;
        this.owner = connectionState;
        Object object = connectionState.c.e;
        Timeout timeout = ((BufferedSink) object).timeout();
        // The ForwardingTimeout lets close swap out the connection sink's timeout without touching
        // the sink itself.
        this.delegate = new ForwardingTimeout(timeout);
    }

    @Override
    public final void close() {
        int variant = this.variant;
        Object delegate = this.delegate;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                try {
                    ((Sink) delegate).close();
                    return;
                } catch (IOException iOException) {
                    // Setting closed here makes later writes discard their bytes instead of
                    // reaching the failed sink.
                    this.closed = true;
                    ((DispatchingFunction) owner).invoke(iOException);
                    return;
                }
            default:
                rt1 connectionState = (rt1) owner;
                // A second close does nothing, so the owner state and the timeout change only
                // once.
                if (!this.closed) {
                    this.closed = true;
                    ForwardingTimeout forwardingTimeout = (ForwardingTimeout) delegate;
                    Timeout oldDelegate = forwardingTimeout.delegate();
                    // After this swap, timeout() hands out Timeout.NONE, and the old timeout has
                    // its deadline and timeout cleared so neither lingers on the connection sink.
                    forwardingTimeout.setDelegate(Timeout.NONE);
                    oldDelegate.clearDeadline();
                    oldDelegate.clearTimeout();
                    connectionState.d = 3;
                }
        }
    }

    @Override
    public final void flush() throws IOException {
        int variant = this.variant;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                try {
                    ((Sink) this.delegate).flush();
                    return;
                } catch (IOException iOException) {
                    this.closed = true;
                    ((DispatchingFunction) owner).invoke(iOException);
                    return;
                }
            default:
                // After close, flush in variant 1 does nothing and raises no error.
                if (!this.closed) {
                    rt1 connectionState = (rt1) owner;
                    BufferedSink bufferedSink = ((BufferedSink) connectionState.c.e);
                    bufferedSink.flush();
                }
                return;
        }
    }

    @Override
    public final Timeout timeout() {
        int variant = this.variant;
        Object obj = this.delegate;
        switch (variant) {
            case 0:
                Timeout timeout = ((Sink) obj).timeout();
                return timeout;
            default:
                return (ForwardingTimeout) obj;
        }
    }

    @Override
    public final void write(Buffer buffer, long j) throws IOException {
        int variant = this.variant;
        Object owner = this.owner;
        Object delegate = this.delegate;
        switch (variant) {
            case 0: {
                if (closed) {
                    // Skipping j bytes drains the caller's buffer as if they were written, so
                    // nothing stays queued behind a failed sink.
                    buffer.skip(j);
                } else {
                    try {
                        ((Sink) delegate).write(buffer, j);
                    } catch (IOException iOException) {
                        closed = true;
                        ((DispatchingFunction) owner).invoke(iOException);
                    }
                }
                return;
            }

            default: {
                // Unlike flush, a write after close in variant 1 is reported as an illegal state,
                // and its bytes are not written.
                if (this.closed) {
                    IllegalStateReporter.reportIllegalState("closed");
                    return;
                }
                long size = buffer.size();
                f25.a(size, 0L, j);
                BufferedSink bufferedSink = ((BufferedSink) ((rt1) owner).c.e);
                bufferedSink.write(buffer, j);
            }
        }
    }

    /**
     * Variant 0 keeps the caller's sink as delegate. Because closed starts false, writes pass
     * through until the first failure.
     */
    public GuardedSink(Sink sink, DispatchingFunction dispatchingFunction) {
        this.variant = 0;
        this.delegate = sink;
        this.owner = dispatchingFunction;
    }
}

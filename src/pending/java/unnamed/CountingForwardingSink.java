/*
 * Sink wrapper that writes through to the wrapped sink and, if the owning request body has a
 * listener, adds the bytes to a running count and posts a callback to the main thread after each
 * write.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

public final class CountingForwardingSink
extends ForwardingSink {
    public int bytesWritten = 0;
    public final ProgressRequestBody owner;

    public CountingForwardingSink(ProgressRequestBody owner, BufferedSink bufferedSink) {
        super(bufferedSink);
        this.owner = owner;
    }

    @Override
    public final void write(Buffer buffer, long l) throws IOException {
        ProgressListener listener = this.owner.listener;
        // Without a listener the bytes are still written but not counted.
        if (listener == null) {
            super.write(buffer, l);
            return;
        }
        super.write(buffer, l);
        // The long sum is narrowed to int, so the count wraps once it passes Integer.MAX_VALUE.
        this.bytesWritten = (int)((long)this.bytesWritten + l);
        if (listener != null) {
            MainThreadPoster.post(new RuntimeDispatcher(this, 6));
        }
    }
}

/*
 * Adapts a ByteBuffer to an okio Source so it can be read as a stream. Each read copies up to
 * byteCount bytes from the slice into the sink. Reads stop at the slice's end, after which read
 * returns -1.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int limit;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // Slicing starts the view at position 0, so its capacity is exactly the readable length
        // and is stored as limit.
        this.buffer = byteBuffer.slice();
        this.limit = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        if (this.buffer.position() == this.limit) {
            return -1L;
        }
        // The buffer limit is moved to position + byteCount, capped at the slice end, so
        // sink.write copies only that window. For example, with capacity 10, position 4 and
        // byteCount 8, end is 12 and is capped to 10, so 6 bytes are written and returned.
        long end = (long)this.buffer.position() + Math.min(byteCount, (long)this.limit);
        byteCount = end <= this.limit ? end : (long)this.limit;
        this.buffer.limit((int)byteCount);
        return sink.write(this.buffer);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}

/*
 * Writes bytes from a segmented Buffer2 to a FileOutputStream, then removes them from the buffer's
 * head so its segments and size track what remains. write works one segment at a time until
 * byteCount is used up or the buffer is empty. Every throwable, checked IOExceptions included, is
 * rethrown unchecked through sneakyThrow. flush and close pass straight to the stream.
 */
package unnamed;

import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class RawSink implements WritableSink {

    public final FileOutputStream out;

    public RawSink(FileOutputStream out) {
        this.out = out;
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        try {
            // Checks byteCount against the buffer's current size through
            // ArgumentChecks.checkByteCount before anything is written.
            ArgumentChecks.checkByteCount(source.size, byteCount);

            int written;
            for (; byteCount > 0L; byteCount -= (long) written) {
                if (source.size == 0L) {
                    ErrorLog.log("Buffer is empty");
                    break;
                }
                ByteSegment segment = source.head;
                byte[] bytes = segment.data;
                int pos = segment.pos;
                // Writes at most the readable bytes of the head segment; for example, with
                // byteCount 10000 and 8192 bytes from pos to limit, 8192 are written and the loop
                // continues with 1808.
                written = (int) Math.min(byteCount, segment.limit - pos);
                out.write(bytes, pos, written);
                if (written != 0) {
                    if (written < 0) {
                        IllegalStateReporter.report("Returned negative read bytes count");
                        return;
                    }

                    if (written > segment.limit - segment.pos) {
                        IllegalStateReporter.report("Returned too many bytes");
                        return;
                    }

                    long skipCount = (long) written;
                    if (skipCount < 0L) {
                        IllegalStateReporter.reportMessage(FloatHashUtils.wrapLong(skipCount, "byteCount (", ") < 0"));
                        return;
                    }

                    // Drop the bytes just written from the front of the buffer
                    long remaining = skipCount;
                    // Skips exactly the bytes just written, advancing head.pos across as many
                    // segments as needed and lowering the buffer's size by the same amount.
                    while (remaining > 0L) {
                        ByteSegment head = source.head;
                        if (head == null) {
                            throw new EOFException(FloatHashUtils.wrapLong(skipCount, "Buffer exhausted before skipping ", " bytes."));
                        }

                        int toSkip = (int) Math.min(remaining, head.limit - head.pos);
                        long bufferSize = source.size;
                        source.size = bufferSize - (long) toSkip;
                        remaining -= (long) toSkip;
                        head.pos += toSkip;
                        // A fully read head segment is unlinked, with tail cleared when it was the
                        // last, and handed to SegmentPool.recycle.
                        if (head.pos == head.limit) {
                            ByteSegment emptied = source.head;
                            ByteSegment next = emptied.next;
                            source.head = next;
                            if (next == null) {
                                source.tail = null;
                            } else {
                                next.prev = null;
                            }

                            emptied.next = null;
                            SegmentPool.recycle(emptied);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so IOExceptions from the stream reach the caller
            // even though write declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "RawSink(" + out + ")";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is converted at run time; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

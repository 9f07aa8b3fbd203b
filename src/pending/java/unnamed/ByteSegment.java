/*
 * A byte buffer segment of at most 8192 bytes, read from pos up to limit. A segment that allocates
 * its own array owns it and may be written to; one built over a given array does not own it.
 */
package unnamed;

public final class ByteSegment {
    public final byte[] data;
    public ByteSegment next;
    public ByteSegment prev;
    public boolean owner;
    public CounterHolder2 sharedToken;
    public int pos;
    public int limit;

    public ByteSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.sharedToken = null;
    }

    public ByteSegment(byte[] data, int pos, int limit, CounterHolder2 sharedToken) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.sharedToken = sharedToken;
        this.owner = false;
    }

    /**
     * Moves byteCount bytes from this segment into sink and advances both cursors; a non-owning
     * sink is refused. If sink.limit + byteCount would pass 8192, the unread bytes are first
     * shifted to index 0. That shift is refused while sharedToken has a positive count, or when
     * unread bytes plus byteCount still exceed 8192. Example: pos 5000, limit 8000 and byteCount
     * 1000 give 9000 > 8192. Since 3000 + 1000 fits, sink becomes pos 0, limit 3000 before the
     * write.
     */
    public final void pushBytesTo(ByteSegment sink, int byteCount) {
        if (!sink.owner) {
            IllegalStateReporter.fail("only owner can write");
        } else {
            int newLimit = sink.limit;
            if (newLimit + byteCount > 8192) {
                CounterHolder2 shared = sink.sharedToken;
                if (shared != null && shared.count > 0) {
                    IllegalStateReporter.fail();
                    return;
                }
                if ((sink.limit + byteCount) - sink.pos > 8192) {
                    IllegalStateReporter.fail();
                    return;
                }
                ColorUtilsKt.compactBytes(sink.data, sink.pos, sink.limit, sink.data);
                newLimit = sink.limit - sink.pos;
                sink.limit = newLimit;
                sink.pos = 0;
            }
            ColorUtilsKt.copyBytes(newLimit, this.data, this.pos, sink.data, this.pos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
        }
    }
}

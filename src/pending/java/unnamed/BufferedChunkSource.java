/*
 * Reads a remote source in planned chunks of at most 4194304 bytes, placing each plan in a vector
 * at the slot named by the plan's chunkSize field. takeNextChunk either reuses a plan found in the
 * vector or plans the next one after the last stored plan. processChunk then reads that plan's
 * bytes, checks them by MD5 hex and copies them into its entries. An empty read or a chunk smaller
 * than 4194304 sets ended. An IOException stays in pendingError until reset clears it together
 * with ended.
 */
package unnamed;

import java.io.IOException;

public final class BufferedChunkSource
    extends BaseUseCase
{
    private final int MAX_CHUNK_SIZE = 4194304;
    public final int chunkSize;
    public boolean ended = false;
    public IOException pendingError = null;
    public SnapshotVector chunks;

    public BufferedChunkSource(RemoteSource remote, ClientConfig config) {
        super(remote);
        int configuredSize = config.maxChunkSize;

        // Only the upper limit is enforced: a configured 8388608 becomes 4194304, and smaller
        // values pass through unchanged.
        if (configuredSize > MAX_CHUNK_SIZE) {
            configuredSize = MAX_CHUNK_SIZE;
        }

        this.chunkSize = configuredSize;
        this.chunks = new SnapshotVector(2, 2);
    }

    public final ChunkPlan processChunk(ChunkPlan chunk) throws IOException {

        int expectedSize = chunk.size;
        ChunkEntry videoChunk = chunk.findVideoChunk();

        // A video entry that already has its bytes (status 2 with content) means the plan was
        // processed, so no read happens.
        if (videoChunk.status == 2 && videoChunk.content != null) {
            return chunk;
        }

        byte[] content = readBytes(expectedSize, chunk.offset);
        // An empty read is how the end of the source is reported back to takeNextChunk.
        if (content.length == 0) {
            return null;
        }
        String etag = Md5Hex.toMd5Hex(content);

        // Re-plan the chunk when the read size or checksum differs from the plan.
        if (content.length != expectedSize || chunk.eTag == null || !chunk.eTag.equals(etag)) {
            // The replacement plan keeps the old plan's offset and index but is sized to the bytes
            // actually read, for example 1000 bytes when 4194304 were planned.
            ChunkPlan check = new ChunkPlan(content.length, this.chunkSize, chunk.chunkSize, chunk.offset);
            chunk = check;
            chunk.eTag = etag;
        }

        for (Object item : chunk.chunks) {
            ChunkEntry c = (ChunkEntry) item;
            // Entries already at status 4 get no bytes; every other entry receives its own copy of
            // its slice and moves to status 2.
            if (c.status == 4) {
                c.markStatus(4);
            } else if ((int) c.start + c.size > content.length) {
                Assertions.report("copy bytes out of range");
                return null;
            } else {
                byte[] data = new byte[c.size];
                System.arraycopy(content, (int) c.start, data, 0, c.size);
                c.content = data;
                c.markStatus(2);
            }
        }
        return chunk;
    }

    public final ChunkPlan takeNextChunk() throws IOException {
        ChunkPlan first;
        if (this.chunks.size() == 0) {
            first = null;
        } else {
            ChunkPlan[] found = {null};
            this.chunks.forEachUntil(new Flusher(found, 19));
            first = found[0];
        }
        int bytesToRead;
        if (first == null) {
            if (ended) {
                return null;
            } else {
                if (pendingError != null) {
                    throw pendingError;
                }
                // The next offset is the end of the last stored plan: offset 4194304 with size
                // 4194304 gives 8388608. With no stored plans the offset is 0.
                long currentOffset = 0;
                if (this.chunks.size() > 0) {
                    int chunksSize = this.chunks.size() - 1;
                    ChunkPlan lastChunk = (ChunkPlan) this.chunks.get(chunksSize);
                    currentOffset = lastChunk.offset + lastChunk.size;
                }
                bytesToRead = this.chunks.size();
                first = new ChunkPlan(MAX_CHUNK_SIZE, this.chunkSize, bytesToRead, currentOffset);
            }
        }

        ChunkPlan subject;
        try {
            // From here bytesToRead holds the plan's index, not a byte count, and both trims below
            // compare the vector size against it.
            bytesToRead = first.chunkSize;
            subject = processChunk(first);
        } catch (IOException exc) {
            // Later calls that need a fresh plan rethrow this stored error until reset clears it.
            this.pendingError = exc;
            throw exc;
        }

        if (subject == null) {
            ended = true;
            if (this.chunks.size() > bytesToRead) {
                this.chunks = this.chunks.copy();
            }
        } else {
            // A plan whose index equals the vector size is new and is appended; a replacement plan
            // overwrites its slot.
            if (subject.chunkSize == this.chunks.size()) {
                this.chunks.add(subject);
            }
            else {
                if (subject != first) {
                    this.chunks.set(subject.chunkSize, subject);
                }
            }
            if (subject.size < MAX_CHUNK_SIZE) {
                ended = true;
                if (this.chunks.size() > bytesToRead + 1) {
                    this.chunks = this.chunks.copy();
                }
            }
        }

        return subject;
    }

    @Override
    public final void clear() {
        if (this.chunks.size() == 0) {
            return;
        }
        this.chunks.forEachUntil(new FileOperations(17));
    }


    @Override
    public final boolean isComplete() {
        if (!this.ended) {
            return false;
        }
        if (chunks.size() == 0) {
            return true;
        }
        boolean[] result = {true};
        chunks.forEachUntil(new CompletionCheck(result, 0));
        return result[0];
    }


    @Override
    public final void reset() {
        // Stored plans are kept; only the end flag and the saved error are cleared.
        this.ended = false;
        this.pendingError = null;
        ((RemoteSource) this.source).getClass();
    }


    @Override
    public final long sumLength() {
        if (this.chunks.size() == 0) {
            return 0;
        }

        long[] sum = {0L};
        this.chunks.forEachUntil(new SumVisitor(sum, 0));

        return sum[0];
    }

}

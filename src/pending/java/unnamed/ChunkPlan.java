/*
 * Splits a range of size bytes into consecutive ChunkEntry items, each no longer than the
 * maxChunks cap, and records each item's offset, length and index. The list is built once in the
 * constructor, and findVideoChunk then searches it. The chunkSize field holds the fileSize
 * argument, not the cap used for splitting. etag and contentMd5 start as null, and this class
 * never sets them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChunkPlan{
    public final long offset;
    public final int size;
    public final int chunkSize;
    public final ArrayList chunks;
    public String etag;
    public String contentMd5;

    public ChunkPlan(int totalSize, int maxChunks, int fileSize, long chunkOffset) {
        this.etag = null;
        this.contentMd5 = null;
        this.offset = chunkOffset;
        this.size = totalSize;
        this.chunkSize = fileSize;
        ArrayList chunkList = new ArrayList();
        long currentOffset = 0L;
        int currentIndex = 0;
        while (currentOffset < this.size) {
            // Every entry is at most maxChunks bytes and the last one takes the remainder. For
            // example, size 10 with maxChunks 4 gives the entries (0,4,0), (4,4,1) and (8,2,2),
            // written as offset, length, index.
            int chunkSize = Math.min((int) (this.size - currentOffset), maxChunks);
            chunkList.add(new ChunkEntry(currentOffset, chunkSize, currentIndex));
            currentOffset += chunkSize;
            currentIndex = currentIndex + 1;
        }
        this.chunks = chunkList;
    }


    /**
     * Returns the first entry, in offset order, whose type gives an ArrayUtils.kindOf of 0 or 1.
     * Returns null when the list is empty or no entry matches.
     */
    public final ChunkEntry findVideoChunk(){
        Object videoChunk = null;
        ArrayList chunks = this.chunks;

        if (chunks.size() != 0) {
            Iterator chunksIter = chunks.iterator();

            Object item;
            ChunkEntry chunkItem;
            int kindOfChunk;

            while(true) {
                if (!chunksIter.hasNext()) {
                    break;
                }

                item = chunksIter.next();
                chunkItem = (ChunkEntry) item;
                kindOfChunk = ArrayUtils.kindOf(chunkItem.type);
                if (kindOfChunk == 0 || kindOfChunk == 1) {
                    videoChunk = item;
                    break;
                }
            }
        }

        return (ChunkEntry) videoChunk;
    }
}

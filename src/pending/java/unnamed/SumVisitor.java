/*
 * Visitor that adds chunk sizes into a shared one-element long array. Depending on its mode it
 * sums each visited plan's chunk list or adds a single visited chunk. Every visit returns false.
 */
package unnamed;

import java.util.ArrayList;

public final class SumVisitor implements NodeVisitor {
    /**
     * The running total lives in element 0; the array belongs to the caller, which reads the total
     * after the visits.
     */
    public final long[] total;
    public final int mode;

    @Override
    public final boolean visit(Object obj) {
        switch (this.mode) {
            case 0: {
                ChunkPlan plan = (ChunkPlan) obj;
                long[] accumulator = total;
                long value = accumulator[0];
                ArrayList chunks = plan.chunks;
                long sum = 0;

                int len = chunks.size();
                for (int i = 0; i < len; i++) {
                    Object item = chunks.get(i);
                    MuxerException chunk = (MuxerException) item;
                    // Chunks of kind 4 count their size, all others their written size; for
                    // example a kind-4 chunk of size 10 and another chunk with 7 written add 17.
                    long add = (chunk.kind == 4) ? chunk.size : chunk.writtenSize;
                    sum += add;
                }

                // The plan's sum is added to the earlier total in one step; as plain long
                // addition, it wraps on overflow.
                accumulator[0] = value + sum;
                return false;
            }

            default: {
                MuxerException chunk = (MuxerException) obj;
                long[] accumulator = total;
                long value = accumulator[0];
                // Applies the same size rule as the plan case, to a single chunk.
                long add = (chunk.kind == 4) ? chunk.size : chunk.writtenSize;
                accumulator[0] = value + add;
                return false;
            }
        }
    }

    public SumVisitor(long[] array, int i) {
        this.mode = i;
        this.total = array;
    }
}

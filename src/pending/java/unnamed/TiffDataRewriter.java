/*
 * m parses the old bytes and collects the ranges taken by directories and by tag values stored
 * outside their entries, then merges close neighbours into free blocks. New output items go into
 * those blocks or are appended at the end. The old bytes are copied into a buffer, the header is
 * rewritten, the freed blocks are zeroed and the new items are written at their offsets. A single
 * block of one particular shape instead hands the job to a full writer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rewrites old tiff data, reusing the space of its old layout where it can.
 */
public final class TiffDataRewriter extends r2 {
    public static final Comparator byOffset = Comparator.comparingInt(new af2(1));
    public static final Comparator byLength = Comparator.comparingInt(new af2(2));
    /**
     * Old TIFF bytes, which are parsed for their layout and also seed the output buffer.
     */
    public final byte[] data;

    public TiffDataRewriter(ByteOrder order, byte[] data) {
        super(order);
        this.data = data;
    }

    @Override
    public final void m(ByteArrayOutputStream outputStream, pj4 outputSet) throws IOException {
        ByteOrder byteOrder = (ByteOrder) this.a;
        byte[] bytes = this.data;
        HashMap map = new HashMap();
        // Only the field with tag n51.c.b can be reused in place: the first directory that holds
        // it wins, and it counts only if its f item exists.
        int tagId = n51.c.b;
        ArrayList directories = outputSet.c;
        oj4 field = null;
        for (Object directory : directories) {
            field = ((nj4) directory).e(tagId);
            if (field != null) {
                break;
            }
        }
        if (field != null && field.f != null) {
            map.put(n51.c.b, field);
        }

        // Collect the ranges of the old data that are used by its tags and directories.
        ArrayList oldTagWriters;
        try {
            pt source = new pt(0, new y1(bytes), null);
            new ie1();
            w7 contents = new rj4().e(source, new mj4());
            ArrayList writers = new ArrayList();
            for (zi4 directory : (List<zi4>) contents.d) {
                writers.add(directory);

                ArrayList entries = new ArrayList(directory.e);
                for (Object entry : entries) {
                    ej4 tiffField = (ej4) entry;
                    long count = tiffField.e;
                    long offset = tiffField.f;
                    n2 uOldTagWriter = null;

                    // Values larger than 4 bytes sit at an offset outside the entry, as TIFF
                    // requires, so only those take space of their own.
                    if (tiffField.d.c * count > 4L) {
                        uOldTagWriter = new n2((int) offset, tiffField.g.length);
                    }
                    if (uOldTagWriter != null) {
                        oj4 outputField = (oj4) map.get(tiffField.b);
                        if (outputField != null) {
                            t2 target = outputField.f;
                            if (target != null) {
                                byte[] value = outputField.e;
                                // An unchanged value is reused in place: the output item gets the
                                // old offset and its range is not freed.
                                if (Arrays.equals(Arrays.copyOf(value, value.length), tiffField.a())) {
                                    target.b = (int) offset;
                                    continue;
                                }
                            }
                        }
                        writers.add(uOldTagWriter);
                    }
                }

                p2 region = directory.f;
                if (region != null) {
                    writers.add(region);
                }

                q2 h = directory.h;
                if (h != null) {
                    Collections.addAll(writers, h.a());
                }
            }

            // After sorting, a range whose gap to the previous end is at most 3 bytes joins the
            // current block. For example, [8,18) and [20,24) become [8,24), while a gap of 4
            // starts a new block.
            writers.sort(o2.d);

            oldTagWriters = new ArrayList();

            o2 oldTagWriter = null;
            long lastWriterEnd = -1L;

            for (Object item : writers) {
                o2 writer = (o2) item;
                long writerStart = writer.b;
                long writerEnd = writer.c + writerStart;

                if (oldTagWriter != null) {
                    if (writerStart - lastWriterEnd > 3L) {
                        long oldWriterStart = oldTagWriter.b;
                        oldTagWriters.add(new n2(oldWriterStart, (int) (lastWriterEnd - oldWriterStart)));
                        oldTagWriter = writer;
                    }
                } else {
                    oldTagWriter = writer;
                }

                lastWriterEnd = writerEnd;
            }

            if (oldTagWriter != null) {
                long oldWriterStart = oldTagWriter.b;
                oldTagWriters.add(new n2(oldWriterStart, (int) (lastWriterEnd - oldWriterStart)));
            }
        } catch (ib2 e) {
            throw new ib2(e.getMessage(), e);
        }

        int length = bytes.length;
        // With no blocks the method only logs and returns, writing nothing to outputStream.
        if (oldTagWriters.isEmpty()) {
            ls3.k("Couldn't analyze old tiff data.");
            return;
        }

        if (oldTagWriters.size() == 1) {
            o2 oldTagWriter = (o2) oldTagWriters.get(0);
            long start = oldTagWriter.b;
            // A single block running from offset 8 to 8 bytes before the end, e.g. [8,92) in 100
            // bytes, falls back to lj4 with the same byte order.
            if (start == 8L && start + oldTagWriter.c + 8L == length) {
                new lj4(byteOrder).m(outputStream, outputSet);
                return;
            }
        }

        // Offsets already fixed by reuse; output items at these offsets are left out of newItems,
        // so their old bytes are neither zeroed nor rewritten.
        HashMap offsetToField = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            oj4 value = (oj4) entry.getValue();
            long offset = value.f.b;
            if (offset != -1L) {
                offsetToField.put(offset, value);
            }
        }

        w7 outputLayout = this.k(outputSet);

        ArrayList outputItems = outputSet.d(outputLayout);
        ArrayList newItems = new ArrayList();
        for (Object item : outputItems) {
            t2 outputItem = (t2) item;
            if (!offsetToField.containsKey(outputItem.b)) {
                newItems.add(outputItem);
            }
        }

        long outputLength = bytes.length;
        ArrayList unusedRanges = new ArrayList(oldTagWriters);
        unusedRanges.sort(o2.d);
        Collections.reverse(unusedRanges);

        // Drop ranges that reach the end of the old data, shortening the output instead.
        while (!unusedRanges.isEmpty()) {
            // The ranges are in reverse o2.d order, so each is tested against the current end. For
            // example, an old length of 100 with free [60,100) and [40,60) shrinks the output to
            // 40.
            o2 lastRange = (o2) unusedRanges.get(0);
            long rangeLength = lastRange.c;
            if (lastRange.b + rangeLength != outputLength) {
                break;
            }
            outputLength -= rangeLength;
            unusedRanges.remove(0);
        }

        unusedRanges.sort(byOffset);
        Collections.reverse(unusedRanges);

        ArrayList pendingItems = new ArrayList(newItems);
        pendingItems.sort(byLength);
        Collections.reverse(pendingItems);

        // Place each new item in a free range that fits, else append it at an even offset.
        while (!pendingItems.isEmpty()) {
            t2 pendingItem = (t2) pendingItems.remove(0);
            int itemSize = pendingItem.a();
            o2 fittingRange = null;
            for (Object range : unusedRanges) {
                o2 candidate = (o2) range;
                // The scan stops at the first range whose usable length, one less when it starts
                // at an odd offset, is below the item size, and takes the last range that passed.
                // For example, lengths 40, 16 and 6 for a 10-byte item pick 16.
                if (candidate.c - (candidate.b & 1L) < itemSize) {
                    break;
                }
                fittingRange = candidate;
            }

            if (fittingRange == null) {
                // Appended items start at an even offset: a length of 41 becomes 42, and a 10-byte
                // item then ends at 52.
                if ((outputLength & 1L) != 0L) {
                    outputLength += 1L;
                }
                pendingItem.b = outputLength;
                outputLength += (long) itemSize;
            } else {
                long start = fittingRange.b;
                int len = fittingRange.c;
                // An odd start moves forward one byte. For example, range 31 with length 16 and a
                // 10-byte item places the item at 32 and returns the leftover, 42 with length 5.
                if ((start & 1L) != 0L) {
                    start += 1L;
                    len--;
                }
                pendingItem.b = start;
                unusedRanges.remove(fittingRange);
                if (len > itemSize) {
                    unusedRanges.add(new n2(start + itemSize, len - itemSize));
                    unusedRanges.sort(byOffset);
                    Collections.reverse(unusedRanges);
                }
            }
        }

        outputLayout.D(byteOrder);

        t2 firstItem = outputSet.c(0);
        int outputSize;
        try {
            // A length beyond int range becomes a g9 that carries the length as a BigInteger.
            outputSize = Math.toIntExact(outputLength);
            h9.d(outputSize, 1);
        } catch (ArithmeticException e) {
            throw new g9(h9.a, BigInteger.valueOf(outputLength), e);
        }
        byte[] buffer = new byte[outputSize];

        // Old bytes are copied only up to the new size, so a shortened output drops its freed
        // tail.
        System.arraycopy(bytes, 0, buffer, 0, Math.min(bytes.length, outputSize));

        try (OutputStream headerStream = new oo0(buffer, 0)) {
            try (bp headerSink = bp.a(headerStream, byteOrder)) {
                // The header at offset 0 is rewritten to point at the first output item's offset.
                n(headerSink, firstItem.b);
            }
        }

        // Every merged old block is zeroed, clipped to the buffer, so freed space that new items
        // leave unused holds no stale data.
        for (Object range : oldTagWriters) {
            o2 oldTagWriter = (o2) range;
            long offset = oldTagWriter.b;
            Arrays.fill(buffer, (int) offset, (int) Math.min(offset + oldTagWriter.c, outputSize), (byte) 0);
        }

        // Only new items are serialised, each through a sink over the buffer that starts at its
        // assigned offset.
        for (Object item : newItems) {
            t2 newItem = (t2) item;
            try (bp newSink = bp.a(new oo0(buffer, (int) newItem.b), byteOrder)) {
                newItem.c(newSink);
            }
        }

        outputStream.write(buffer);
    }
}

/*
 * Finds the APK signing block of a zip file and splits it into id-value entries. findBlock uses
 * the end-of-central-directory record to learn where the central directory starts, checks the
 * 24-byte footer just before it, and reads the whole block; readEntries then walks that block's
 * length-prefixed pairs. Fields are read little-endian, and each failed check throws
 * BlockNotFoundException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Reads the APK signing block of an installed package: the block sits right before the zip
 * central directory and holds id-value pairs (the channel entry among them).
 */
public final class BlockReader {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private BlockReader() {
    }

    /** The signing block and its offset in the file. */
    public static Pair<ByteBuffer, Long> findBlock(FileChannel channel) throws IOException, BlockNotFoundException {
        long centralDirOffset = centralDirectoryOffset(channel);
        // The block needs its leading 8-byte size plus the 24-byte footer, so a central directory
        // starting before byte 32 leaves no room.
        if (centralDirOffset < 32) {
            throw new BlockNotFoundException("no room for an APK signing block");
        }
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        long sizeInFooter = footer.getLong(0);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new BlockNotFoundException("no APK signing block before the central directory");
        }
        // The footer size leaves out the block's leading 8-byte size field, hence the extra 8:
        // size 4096 with the central directory at 100000 puts the block at 95896 and reads 4104
        // bytes.
        long blockOffset = centralDirOffset - sizeInFooter - 8;
        // Below 24 the block could not hold its own footer; the upper bound keeps sizeInFooter + 8
        // inside an int for the cast below.
        if (sizeInFooter < 24 || blockOffset < 0 || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new BlockNotFoundException("APK signing block size out of range: " + sizeInFooter);
        }
        ByteBuffer block = read(channel, blockOffset, (int) (sizeInFooter + 8));
        if (block.getLong(0) != sizeInFooter) {
            throw new BlockNotFoundException("APK signing block sizes differ");
        }
        return new Pair<>(block, blockOffset);
    }

    /** The id-value pairs of a signing block, by id. */
    public static Map<Integer, ByteBuffer> readEntries(ByteBuffer block) throws BlockNotFoundException {
        // The duplicate leaves the caller's position and limit alone; its order is set again
        // because a duplicate does not keep the original's byte order.
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        pairs.limit(block.capacity() - 24);
        Map<Integer, ByteBuffer> entries = new LinkedHashMap<>();
        // Fewer than 8 bytes cannot hold another length, so trailing bytes are ignored.
        while (pairs.remaining() >= 8) {
            long length = pairs.getLong();
            // A length covers the 4-byte id and the value, so it must be at least 4 and fit in
            // what is left.
            if (length < 4 || length > pairs.remaining()) {
                throw new BlockNotFoundException("APK signing block entry out of range: " + length);
            }
            int id = pairs.getInt();
            int valueLength = (int) (length - 4);
            // A repeated id replaces the earlier value.
            ByteBuffer value = ByteBuffer.allocate(valueLength);
            byte[] bytes = new byte[valueLength];
            pairs.get(bytes);
            value.put(bytes).flip();
            entries.put(id, value);
        }
        return entries;
    }

    private static long centralDirectoryOffset(FileChannel channel) throws IOException, BlockNotFoundException {
        long size = channel.size();
        if (size < EOCD_MIN_SIZE) {
            throw new BlockNotFoundException("not a zip file");
        }
        // The end record sits at the end, after a comment of at most 0xffff bytes.
        int searched = (int) Math.min(size, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(channel, size - searched, searched);
        // Scans backwards from the last place a record can start. A match counts only when its
        // comment length at +20 equals the bytes after the record, so a signature inside a comment
        // is passed over: a 1000-byte file with no comment matches on the first try at 978.
        for (int at = searched - EOCD_MIN_SIZE; at >= 0; at--) {
            if (tail.getInt(at) == EOCD_SIGNATURE && (tail.getShort(at + 20) & 0xffff) == searched - EOCD_MIN_SIZE - at) {
                return tail.getInt(at + 16) & 0xffffffffL;
            }
        }
        throw new BlockNotFoundException("no end of central directory record");
    }

    private static ByteBuffer read(FileChannel channel, long offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        // A positional read may return fewer bytes than asked, so it loops until the buffer is
        // full.
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new IOException("unexpected end of file");
            }
        }
        buffer.flip();
        return buffer;
    }
}

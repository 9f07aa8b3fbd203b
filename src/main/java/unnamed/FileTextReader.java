/*
 * Reads a UTF-8 string stored as one entry of a block inside a file. The file is opened read-only,
 * BlockReader finds the block through its channel and parses it into a map, and the ByteBuffer
 * under a fixed integer key is copied out and decoded. An I/O error, a missing block or a missing
 * entry each yield null, while other throwables pass through rethrow unchanged. The channel and
 * the file are closed in finally, and close errors are ignored.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public abstract class FileTextReader {
    public static String readText(File file) {
        byte[] bytes;
        RandomAccessFile raf = null;
        FileChannel channel = null;
        Map result;
        try {
            raf = new RandomAccessFile(file, "r");
            channel = raf.getChannel();
            result = BlockReader.readEntries(BlockReader.findBlock(channel).getFirst());
        } catch (IOException ioEx) {
            result = null;
        } catch (Throwable thrown) {
            // a missing block yields no text; anything else propagates
            if (!(thrown instanceof BlockNotFoundException)) {
                throw rethrow(thrown);
            }
            result = null;
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ioEx) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ioEx) {
                }
            }
        }
        if (result != null) {
            // An absent entry for this key leaves bytes null, so the method returns null.
            ByteBuffer rawBuffer = (ByteBuffer) result.get(1903654775);
            if (rawBuffer != null) {
                // array() needs a buffer with an accessible backing array.
                byte[] sourceArray = rawBuffer.array();
                int arrayOffset = rawBuffer.arrayOffset();
                // Copies only the remaining bytes, shifted by the array offset: position 4, limit
                // 10 and offset 2 copy array indices 6 to 11, six bytes.
                bytes = Arrays.copyOfRange(sourceArray, rawBuffer.position() + arrayOffset, rawBuffer.limit() + arrayOffset);
            } else {
                bytes = null;
            }
        } else {
            bytes = null;
        }
        if (bytes != null) {
            try {
                return new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it: T is inferred as an unchecked
     * type at the call site, and the cast is erased.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

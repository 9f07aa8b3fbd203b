/*
 * Static helpers for reading binary image headers from streams and byte arrays: magic-byte checks,
 * a null-terminator search, four-character codes, sized byte reads and fixed-width integers in
 * either byte order, plus finest-level logging. End of data and mismatches go to the failure
 * helpers. Checked exceptions from stream reads are rethrown unchecked through sneakyThrow, so
 * most helpers declare no throws clause.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.Objects;
import java.util.logging.Logger;

public abstract class TiffReader {
    public static final Logger logger = Logger.getLogger(TiffReader.class.getName());

    /**
     * Reads and compares one byte per expected byte, in order, and stops at the first end of
     * stream or mismatch, so a failure can leave the stream partly consumed.
     */
    public static void expectMagic(InputStream input, ByteString2 expected, String errorMessage) throws IOException {
        for (int i = 0; i < expected.bytes.length; i++) {
            int raw = input.read();
            byte b = (byte) (raw & 255);
            // The raw read is tested for -1 before the masked byte is used, so the end marker is
            // never mistaken for a data byte.
            if (raw < 0) {
                CompositeCallbacks.throwMessage("Unexpected EOF.");
                return;
            }

            if (b != expected.bytes[i]) {
                CompositeCallbacks.throwMessage(errorMessage);
                return;
            }
        }
    }

    /**
     * Returns the index of the first zero byte at or after offset; an offset at or past the end
     * skips the loop and goes straight to the failure call.
     */
    public static int findNull(byte[] data, int offset, String errorMessage) {
        while (offset < data.length) {
            if (data[offset] == 0) {
                return offset;
            }
            offset++;
        }
        CompositeCallbacks.throwMessage(errorMessage);
        // Reached only if the failure call returns normally.
        return 0;
    }

    /**
     * Packs four chars into an int with the first char in the top byte, keeping each char's low 8
     * bits; for example 'A','B','C','D' gives 0x41424344.
     */
    public static int fourCc(char c1, char c2, char c3, char c4) {
        return ((c1 & 255) << 24) | ((c2 & 255) << 16) | ((c3 & 255) << 8) | (c4 & 255);
    }

    /**
     * Returns the next byte as a signed byte, so values 128 to 255 come back negative; end of
     * stream goes to the failure call.
     */
    public static byte readByte(InputStream input, String errorMessage) {
        try {
            int raw = input.read();
            if (raw >= 0) {
                return (byte) (raw & 255);
            }
            Assertions.fail(errorMessage);
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects lengths above the shared allocation limit before reading, returns the shared empty
     * array for zero, and otherwise reads exactly length bytes. An IOException during the read is
     * replaced by a new one whose message gives the context, field name and length.
     */
    public static byte[] readBytes(String fieldName, InputStream input, int length, String context) {
        try {
            try {
                int limit = AllocationLimit.max;
                if (length > limit) {
                    throw new AllocationTooLargeException(limit, length);
                }
                if (length == 0) {
                    return StreamBytes.EMPTY;
                }
                byte[] empty = StreamBytes.EMPTY;
                Objects.requireNonNull(input, "input");
                return StreamBytes.readFully(new InputStreamSupplier(input, 22), length);
            } catch (IOException e) {
                throw new IOException(new StringBuilder(context).append(", name: ").append(fieldName).append(", length: ").append(length).toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads all four bytes before checking. Each read is 0 to 255 or -1, so the OR is negative
     * exactly when a read hit end of stream. Big-endian puts the first byte on top, so bytes 12 34
     * 56 78 give 0x12345678, while little-endian gives 0x78563412. A top byte of 128 or more
     * yields a negative int.
     */
    public static int readUnsignedInt(InputStream input, String errorMessage, ByteOrder byteOrder) {
        try {
            int b1 = input.read();
            int b2 = input.read();
            int b3 = input.read();
            int b4 = input.read();

            if ((b1 | b2 | b3 | b4) >= 0) {
                return byteOrder == ByteOrder.BIG_ENDIAN
                        ? (b1 << 24) | (b2 << 16) | (b3 << 8) | b4
                        : (b4 << 24) | (b3 << 16) | (b2 << 8) | b1;
            }
            Assertions.fail(errorMessage);
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same scheme over eight bytes; each byte is widened to long before shifting, so shifts of 32
     * or more are not taken modulo 32. Unlike the other readers, it declares IOException and uses
     * a fixed failure message.
     */
    public static long readUnsignedLong(InputStream input, ByteOrder byteOrder) throws IOException {
        int b1 = input.read();
        int b2 = input.read();
        int b3 = input.read();
        int b4 = input.read();
        int b5 = input.read();
        int b6 = input.read();
        int b7 = input.read();
        int b8 = input.read();

        if ((b1 | b2 | b3 | b4 | b5 | b6 | b7 | b8) >= 0) {
            return byteOrder == ByteOrder.BIG_ENDIAN
                    ? ((long) b1 << 56) | ((long) b2 << 48) | ((long) b3 << 40) | ((long) b4 << 32)
                    | ((long) b5 << 24) | ((long) b6 << 16) | ((long) b7 << 8) | b8
                    : ((long) b8 << 56) | ((long) b7 << 48) | ((long) b6 << 40) | ((long) b5 << 32)
                    | ((long) b4 << 24) | ((long) b3 << 16) | ((long) b2 << 8) | b1;
        }
        Assertions.fail("Not a Valid TIFF File");
        return 0L;
    }

    /**
     * Two-byte form of the same check; the result is always between 0 and 65535 because both bytes
     * are non-negative.
     */
    public static int readUnsignedShort(InputStream input, String errorMessage, ByteOrder byteOrder) {
        try {
            int first = input.read();
            int second = input.read();

            if ((first | second) >= 0) {
                return byteOrder == ByteOrder.BIG_ENDIAN
                        ? (first << 8) | second
                        : (second << 8) | first;
            }
            Assertions.fail(errorMessage);
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares length bytes of data, starting at offset, with the start of expected, and returns
     * false instead of throwing when either array is too short. Assumes a non-negative offset.
     */
    public static boolean matchesAt(byte[] data, int offset, int length, byte[] expected) {
        if (data.length < offset + length || expected.length < length) {
            return false;
        }

        for (int i = 0; i < length; i++) {
            if (data[offset + i] != expected[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null or too-short data returns false; otherwise each magic byte must match data from index
     * 0.
     */
    public static boolean startsWithMagic(byte[] data, ByteString2 magic) {
        if (data == null || data.length < magic.bytes.length) {
            return false;
        }

        for (int i = 0; i < magic.bytes.length; i++) {
            if (data[i] != magic.bytes[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Logs the byte as unsigned binary at finest level with leading zeros dropped, so 5 logs as
     * 101.
     */
    public static void logPackedFields(byte value) {
        String binary = "PackedFields bits: '" + Integer.toBinaryString(value & 255);
        logger.finest(binary);
    }

    /**
     * Unpacks a fourCc-style int into its four characters, top byte first, for finest-level
     * logging.
     */
    public static void logTag(int tag, String label) {
        StringBuilder sb = new StringBuilder();
        sb.append(label).append(": '");
        sb.append((char) ((tag >> 24) & 255));
        sb.append((char) ((tag >> 16) & 255));
        sb.append((char) ((tag >> 8) & 255));
        sb.append((char) (tag & 255));
        sb.append("'");

        logger.finest(sb.toString());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Static helpers for primitive ints: wrapping arrays as lists and back, casts from long that are
 * checked or clamped, decoding four big-endian bytes, and parsing signed decimal strings. The
 * parser builds its value as a negative long so that it can spot overflow before it happens, and
 * it returns null instead of throwing on bad input.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class Ints {

    public static List asList(int... ai) {
        if (ai.length == 0) {
            // An empty array gets the shared empty list, and any other array is wrapped whole in a
            // view from index 0 to its length.
            return Collections.EMPTY_LIST;
        } else {
            return new IntArrayView(ai, 0, ai.length);
        }
    }

    public static int checkedCast(long l1) {
        int i = (int) l1;
        // The check passes only when the int round-trips; 3000000000L casts to -1294967296, so the
        // check fails and the message carries the long.
        Checks2.checkArgument(l1, "Out of range: %s", i == l1);
        return i;
    }

    public static int fromByteArray(byte abyte0[]) {
        boolean flag;
        // At least four bytes are needed, and any bytes after the fourth are ignored.
        if (abyte0.length >= 4) {
            flag = true;
        } else {
            flag = false;
        }
        Checks2.checkArguments(abyte0.length, 4, "array too small: %s < %s", flag);
        return fromBytes(abyte0[0], abyte0[1], abyte0[2], abyte0[3]);
    }

    public static int fromBytes(byte byte0, byte byte1, byte byte2, byte byte3) {
        // Big-endian: byte0 is the most significant byte. It needs no mask because the shift by 24
        // discards its sign-extension bits. Bytes 0x01,0x02,0x03,0x04 give 0x01020304.
        return byte3 & 0xff | byte0 << 24 | (byte1 & 0xff) << 16 | (byte2 & 0xff) << 8;
    }

    /**
     * Clamps rather than wraps, so 5000000000L gives Integer.MAX_VALUE and anything below
     * Integer.MIN_VALUE gives Integer.MIN_VALUE.
     */
    public static int saturatedCast(long l1) {
        int i;
        if (l1 > 0x7fffffffL) {
            i = 0x7fffffff;
        } else {
            i = (int) l1;
            if (l1 < 0xffffffff80000000L) {
                return 0x80000000;
            }
        }
        return i;
    }

    public static int[] toIntArray(Collection collection) {
        // A view is copied straight from its backing range, with no boxing.
        if (collection instanceof IntArrayView) {
            IntArrayView view = (IntArrayView) collection;
            return Arrays.copyOfRange(view.array, view.start, view.end);
        }
        Object aobj[] = collection.toArray();
        int len = aobj.length;
        int ai[] = new int[len];

        for (int i = 0; i < len; i++) {
            Object o = aobj[i];

            // A null element throws here before the unboxing cast.
            o.getClass();
            ai[i] = ((Number) o).intValue();
        }

        return ai;
    }

    public static Integer tryParse(String string) {
        // A null string throws, while an empty string or a lone "-" returns null.
        string.getClass();
        if (string.isEmpty()) {
            return null;
        }

        boolean negative = false;
        int index = 0;
        char firstChar = string.charAt(0);
        if (firstChar == '-') {
            negative = true;
            index = 1;
        }
        if (index == string.length()) {
            return null;
        }

        int radixMax = 10;
        // The table gives each character a value, and values of 10 or more are rejected, so only
        // decimal digits pass.
        char hexChar = string.charAt(index++);
        // characters outside the ASCII table are never digits
        byte digit = hexChar < 128
                ? HexDigitTable.hexValues[hexChar]
                : -1;
        if (digit < 0 || digit >= radixMax) {
            return null;
        }

        long cutoff = Long.MIN_VALUE / 10;
        // accumulated negatively so that Long.MIN_VALUE can be represented
        long accum = -digit;

        while (index < string.length()) {
            hexChar = string.charAt(index++);
            digit = hexChar < 128
                    ? HexDigitTable.hexValues[hexChar]
                    : -1;

            // When accum is already below cutoff, multiplying by 10 would overflow the long, so
            // the string is rejected first.
            if (digit < 0 || digit >= radixMax || accum < cutoff) {
                return null;
            }
            accum *= 10;
            // Checked before subtracting, so accum never wraps past Long.MIN_VALUE.
            if (accum < Long.MIN_VALUE + digit) {
                return null;
            }
            accum -= digit;
        }

        Long v;
        if (negative) {
            v = accum;
        } else if (accum == Long.MIN_VALUE) {
            return null;
        } else {
            v = -accum;
        }

        // The result must fit an int, so "2147483648" returns null while "-2147483648" returns
        // Integer.MIN_VALUE.
        if (v.longValue() == v.intValue()) {
            return Integer.valueOf(v.intValue());
        }

        return null;
    }
}

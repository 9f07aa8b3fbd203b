/*
 * Builds a 128-entry ASCII table once at class load, mapping '0'-'9' to 0-9, letters of either
 * case to 10-35, and every other entry to -1.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDigitTable {
    public static final byte[] hexValues;

    static {
        byte[] values = new byte[128];
        Arrays.fill(values, (byte) -1);
        for (int digit = 0; digit < 10; ++digit) {
            values[digit + 48] = (byte) digit;
        }
        for (int letter = 0; letter < 26; ++letter) {
            byte value = (byte) (letter + 10);
            // Both cases share a value, so 'A' (65) and 'a' (97) both give 10. Callers must keep
            // lookups below 128.
            values[letter + 65] = value;
            values[letter + 97] = value;
        }
        hexValues = values;
    }
}

/*
 * Writes a string as a double-quoted JSON literal, escaping quote, backslash and control
 * characters. A static table maps each escaped character code to its replacement text, and
 * writeEscaped copies the runs between those characters in bulk.
 */
package unnamed;

public abstract class JsonStringEscaper {
    // Escape sequences and escape markers, indexed by character code.
    public static final String[] escapeTable = new String[93];
    /**
     * Parallel to escapeTable: 1 for codes written in the backslash-u hex form, otherwise the code
     * of the letter after the backslash, such as 116 ('t') for tab.
     */
    public static final byte[] escapeFlags = new byte[93];

    static {
        for (int code = 0; code < 32; code++) {
            // For codes below 32 the top two nibbles are zero, so each entry is a backslash, the
            // letter u, two zeros and two hex digits; code 31 ends in 1f.
            escapeTable[code] = "\\u" + hexDigit(code >> 12) + hexDigit(code >> 8) + hexDigit(code >> 4) + hexDigit(code);
            escapeFlags[code] = 1;
        }
        String[] table = escapeTable;
        table[34] = "\\\"";
        byte[] flags = escapeFlags;
        flags[34] = 34;
        table[92] = "\\\\";
        flags[92] = 92;
        table[9] = "\\t";
        flags[9] = 116;
        table[8] = "\\b";
        flags[8] = 98;
        table[10] = "\\n";
        flags[10] = 110;
        table[13] = "\\r";
        flags[13] = 114;
        table[12] = "\\f";
        flags[12] = 102;
    }

    public static final void writeEscaped(String str, StringBuilder sb) {
        sb.append('\"');
        int length = str.length();
        int start = 0;
        for (int index = 0; index < length; index++) {
            char ch = str.charAt(index);
            String[] table = escapeTable;
            // Only codes below 93 can be looked up; any higher character, including non-ASCII, is
            // copied as is.
            if (ch < table.length && table[ch] != null) {
                sb.append(str, start, index);
                sb.append(table[ch]);
                start = index + 1;
            }
        }
        if (start != 0) {
            sb.append(str, start, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int value) {
        int nibble = value & 15;
        // Adds 48 for 0–9 and 87 for 10–15, so 11 maps to 98, 'b'.
        return (char) (nibble < 10 ? nibble + 48 : nibble + 87);
    }
}

package unnamed;

/**
 * Class that deals with text pointers.
 */
public final class TextCursor {
    public String text;
    /**
     * Position of the text cursor.
     */
    public int pos;
    public char current() {
        if (pos < text.length()) {
            return text.charAt(pos);
        }
        return '\0';
    }
    /**
     * charAt method that handles boundary errors. If asking a char beyond
     * the string range this function will return a null char.
     *
     * @param index the position in the string
     * @return the character in that position, or \0 if beyond bounds
     */
     public char charAt(int index) {
        // Only the upper bound is checked, so a negative index still throws.
        if (index < text.length()) {
            return text.charAt(index);
        }
        return '\0';
    }
     /**
      * Reads decimal digits from pos and leaves pos on the first non-digit. Throws if no digit is
      * found. Results above maxValue clamp to it, and an int overflow that turns negative clamps
      * to 0. For example, "0042x" gives 42 with pos on 'x'.
      */
     public int parseBoundedNumber(int maxValue, String errorMsg) throws XmpException {
        int result = 0;
        char c = charAt(pos);
        boolean found = false;
        while (c >= '0' && c <= '9') {
            result = result * 10 + (c - '0');
            found = true;
            c = charAt(++pos);
        }
        if (!found) {
            XmpLogger.throwParseException(5, errorMsg);
        }
        if (result > maxValue) {
            return maxValue;
        } else if (result < 0) {
            return 0;
        } else {
            return result;
        }
    }
    public boolean hasNext() {
        return pos < text.length();
    }
    public void advance() { pos++; }
}

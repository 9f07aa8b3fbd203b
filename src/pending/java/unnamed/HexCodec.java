/*
 * Converts between bytes and hexadecimal text using a 16-character alphabet. Encoding looks up
 * both digits of each byte in a 512-entry table built once in the constructor. Decoding takes
 * characters in pairs and combines the two alphabet lookups into one byte.
 */
package unnamed;

import java.io.IOException;

public final class HexCodec extends CharCodec {
    public final char[] hexChars;

    public HexCodec(CodecAlphabet alphabet) {
        super(alphabet, null);
        this.hexChars = new char[512];
        char[] alphabetChars = alphabet.chars;
        // The alphabet must have exactly 16 characters, one for each nibble value.
        Checks2.require(alphabetChars.length == 16);
        // First half holds the high-nibble digit of each byte, second half the low-nibble digit
        for (int i = 0; i < 256; i++) {
            char[] table = this.hexChars;
            // Example: byte 0xA7 (167) stores alphabet[10] at index 167 and alphabet[7] at index
            // 423.
            table[i] = alphabetChars[i >>> 4];
            table[i | 0x100] = alphabetChars[i & 0xf];
        }
    }

    @Override
    public final int decodeTo(byte[] bytes, CharSequence chars) throws CodecException {
        // Odd lengths are rejected. Otherwise length / 2 bytes are written starting at index 0, so
        // the target array must have that much room.
        if (chars.length() % 2 == 1) {
            throw new CodecException("Invalid input length " + chars.length());
        }
        int position = 0;
        int written = 0;
        while (position < chars.length()) {
            char high = chars.charAt(position);
            CodecAlphabet codecAlphabet = this.alphabet;
            bytes[written] = (byte) ((codecAlphabet.decode(high) << 4) | codecAlphabet.decode(chars.charAt(position + 1)));
            position += 2;
            written++;
        }
        return written;
    }

    @Override
    public final void encodeTo(StringBuilder builder, byte[] bytes, int i) throws IOException {
        int length = bytes.length;
        int index = 0;
        // Here i is the number of bytes to encode from the start of the array, and it must lie
        // between 0 and the array length.
        Checks2.checkRange(0, i, length);
        while (index < i) {
            // Masking with 0xff maps negative bytes to 0–255, which keeps the table index in
            // range.
            int value = bytes[index] & 0xff;
            char[] table = this.hexChars;
            builder.append(table[value]);
            builder.append(table[value | 0x100]);
            index++;
        }
    }
}

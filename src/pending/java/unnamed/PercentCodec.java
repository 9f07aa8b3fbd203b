/*
 * Percent-encodes and percent-decodes ranges of a string. Each method first scans for the first
 * character that needs work and returns a plain substring when none does. Otherwise it copies the
 * prefix into an okio Buffer and handles the rest one code point at a time. Mask bits select
 * defaults: set bits replace pos with 0, limit with the string length, and some flags or the
 * charset with fixed values.
 */
package unnamed;

import java.nio.charset.Charset;

import okio.Buffer;

public abstract class PercentCodec {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * True when position i holds a '%' followed by two hex digits, with i+2 strictly below the
     * limit i2; for "%2F" at i=0, a limit of 3 passes (2 < 3) but a limit of 2 fails.
     */
    public static final boolean isPercentEncodedAt(int i, int i2, String str) {
        int i3 = i + 2;
        return i3 < i2 && str.charAt(i) == '%' && HexDigits.hexValue(str.charAt(i + 1)) != -1 && HexDigits.hexValue(str.charAt(i3)) != -1;
    }

    /**
     * Mask bits: 1 sets pos to 0, 2 sets limit to the length, 8 clears alreadyEncoded, 0x10 clears
     * strict, 0x40 leaves Unicode disallowed, and 0x80 drops the charset so UTF-8 is used; bit
     * 0x20 is not read, so plusIsSpace is always taken as passed.
     */
    public static String percentEncode(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int mask) {
        boolean allowUnicode = false;
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = input.length();
        }
        if ((mask & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((mask & 0x10) != 0) {
            strict = false;
        }
        if ((mask & 0x40) == 0) {
            allowUnicode = unicodeAllowed;
        }
        Charset targetCharset;
        if ((mask & 0x80) != 0) {
            targetCharset = null;
        } else {
            targetCharset = charset;
        }
        int index = pos;
        while (index < limit) {
            int codePoint = input.codePointAt(index);
            // A code point stays as is when it is printable and is ASCII or allowed Unicode, is
            // not in encodeSet, and is not a '+' read as a space. A '%' stays only for
            // already-encoded input, and under strict mode only when a valid escape follows.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode)
                    && !StringSearch.contains(encodeSet, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, input)))
                    && (codePoint != 43 || !plusIsSpace)) {
                index += Character.charCount(codePoint);
                continue;
            }
            Buffer buffer = new Buffer();
            buffer.writeUtf8(input, pos, index);
            Buffer encodedBytes = null;
            int current;
            for (; index < limit; index += Character.charCount(current)) {
                current = input.codePointAt(index);
                // For already-encoded input, tab, line feed, form feed and carriage return are
                // dropped and write nothing.
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    String plus = "+";
                    // Identity check against the form-encoding set, which writes spaces as '+'.
                    if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        buffer.writeUtf8("+");
                    } else if (current == 43 && plusIsSpace) {
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                        buffer.writeUtf8(plus);
                    } else if (current >= 32 && current != 127 && (current < 128 || allowUnicode)
                            && !StringSearch.contains(encodeSet, (char) current)
                            && (current != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, input)))) {
                        buffer.writeUtf8CodePoint(current);
                    } else {
                        // Other code points are turned into bytes in the target charset, or in
                        // UTF-8 when there is none, and each byte is written as %XY; for example,
                        // U+00E9 in UTF-8 gives bytes C3 A9, written as "%C3%A9".
                        if (encodedBytes == null) {
                            encodedBytes = new Buffer();
                        }
                        if (targetCharset != null && !targetCharset.equals(Charsets.UTF_8)) {
                            encodedBytes.writeString(input, index, Character.charCount(current) + index, targetCharset);
                        } else {
                            encodedBytes.writeUtf8CodePoint(current);
                        }
                        while (!encodedBytes.exhausted()) {
                            byte readByte = encodedBytes.readByte();
                            buffer.writeByte(37);
                            // Masking with 0xff stops sign extension, so byte 0xC3 gives 'C' and
                            // then '3' instead of a negative index.
                            buffer.writeByte(HEX_DIGITS[(readByte & 0xff) >> 4 & 0xf]);
                            buffer.writeByte(HEX_DIGITS[readByte & 0xf]);
                        }
                    }
                }
            }
            return buffer.readUtf8();
        }
        return input.substring(pos, limit);
    }

    /**
     * Mask bit 1 sets pos to 0 and bit 2 sets limit to the length; '+' decodes to a space unless
     * bit 4 is set.
     */
    public static String percentDecode(int pos, int limit, int mask, String encoded) {
        boolean plusIsSpace = false;
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = encoded.length();
        }
        if ((mask & 4) == 0) {
            plusIsSpace = true;
        }
        int index = pos;
        while (index < limit) {
            char cCharAt = encoded.charAt(index);
            if (cCharAt != '%' && (cCharAt != '+' || !plusIsSpace)) {
                index++;
                continue;
            }
            Buffer buffer = new Buffer();
            buffer.writeUtf8(encoded, pos, index);
            while (index < limit) {
                int codePointAt = encoded.codePointAt(index);
                int afterHex;
                // A '%' decodes only when two hex digits follow inside the limit, so "%41" writes
                // byte 0x41. Otherwise the '%' is copied literally. Bytes from consecutive escapes
                // combine into multibyte characters when readUtf8 runs.
                if (codePointAt == 37 && (afterHex = index + 2) < limit) {
                    int iHexValue = HexDigits.hexValue(encoded.charAt(index + 1));
                    int iHexValue2 = HexDigits.hexValue(encoded.charAt(afterHex));
                    if (iHexValue != -1 && iHexValue2 != -1) {
                        buffer.writeByte((iHexValue << 4) + iHexValue2);
                        index = Character.charCount(codePointAt) + afterHex;
                        continue;
                    }
                } else if (codePointAt == 43 && plusIsSpace) {
                    buffer.writeByte(32);
                    index++;
                    continue;
                }
                buffer.writeUtf8CodePoint(codePointAt);
                index += Character.charCount(codePointAt);
            }
            return buffer.readUtf8();
        }
        return encoded.substring(pos, limit);
    }

    /**
     * Resolves its own mask bits and then always calls percentEncode with mask 128. As a result,
     * the charset is null (UTF-8), and strict, plusIsSpace and unicodeAllowed are true unless bits
     * 16, 32 or 64 are set.
     */
    public static String percentEncode$default(int pos, String input, int limit, String encodeSet, boolean alreadyEncoded, int mask) {
        return percentEncode(input, (mask & 1) != 0 ? 0 : pos, (mask & 2) != 0 ? input.length() : limit, encodeSet, (mask & 8) != 0 ? false : alreadyEncoded, (mask & 16) == 0, (mask & 32) == 0, (mask & 64) == 0, null, 128);
    }
}

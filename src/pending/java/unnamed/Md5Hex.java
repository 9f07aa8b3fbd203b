/*
 * Computes the MD5 digest of a byte array and renders it as a hex string using HexDigits.DIGITS,
 * returning null after printing the stack trace if any step throws.
 */
package unnamed;

import java.security.MessageDigest;

public abstract class Md5Hex {

    public static String toMd5Hex(byte[] str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str);
            byte[] hash = digest.digest();

            char[] digits = HexDigits.DIGITS;
            // Each digest byte yields two characters, so 16 MD5 bytes give 32.
            char[] buffer = new char[hash.length << 1];
            int offset = 0;

            for (int index = 0; index < hash.length; ++index) {
                // The byte is sign-extended, but the masks keep only its high and low nibble; for
                // 0xAF that is digits[10], then digits[15].
                int b = hash[index];
                buffer[offset++] = digits[(b & 240) >>> 4];
                buffer[offset++] = digits[b & 15];
            }

            return new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

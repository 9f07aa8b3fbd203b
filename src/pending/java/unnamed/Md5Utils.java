/*
 * Hashes a byte array with MD5 and renders each digest byte as exactly two lower-case hex digits,
 * giving 32 characters for the 16-byte digest. A missing MD5 provider goes through the failure
 * helper rather than producing output.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Utils {
    // Lower-case hex MD5 of the input; null when MD5 is unavailable.
    public static String md5Hex(byte[] data) {
        byte[] digest;
        StringBuilder builder;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(data);
            digest = md5.digest();
            builder = new StringBuilder();
        } catch (NoSuchAlgorithmException e) {
            // The exception goes to the failure helper; the null return is reached only if that
            // helper returns instead of throwing.
            Failures.throwRuntimeWrapped(e);
            return null;
        }
        try {
            for (byte b : digest) {
                // Masking with 0xff turns a signed byte into 0..255; for example byte -1 gives
                // "ff", and 10 gives "a", which the check below pads to "0a".
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    builder.append("0");
                }
                builder.append(hex);
                builder.append("");
            }
        } catch (Exception ignored) {
        }
        return builder.toString();
    }
}

/*
 * Encodes a string's UTF-8 bytes as Base64; flag value 10 is URL_SAFE plus NO_WRAP, so the output
 * has no line breaks.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public abstract class Base64Utils {
    public static String encodeBase64(String text) {
        try {
            return Base64.encodeToString(text.getBytes("utf-8"), 10);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}

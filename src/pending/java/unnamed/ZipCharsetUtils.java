/*
 * Converts ZIP entry names between bytes and strings, and finds a file header in a zip model by
 * name, trying both slash styles.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Iterator;

public abstract class ZipCharsetUtils {
    public static String decodeBytes(byte[] bArr, boolean z, Charset charset) {
        if (charset != null) {
            return new String(bArr, charset);
        }
        // Without a charset, a true z selects be2.b. Otherwise Cp437, the ZIP format's traditional
        // default, is tried, falling back to the platform default charset if the runtime lacks it.
        if (z) {
            return new String(bArr, be2.b);
        }
        try {
            return new String(bArr, "Cp437");
        } catch (UnsupportedEncodingException unused) {
            return new String(bArr);
        }
    }

    public static byte[] encodeString(String str, Charset charset) {
        Charset charset2;
        if (charset != null) {
            return str.getBytes(charset);
        }
        charset2 = be2.c;
        return str.getBytes(charset2);
    }

    public static r81 findFileHeader(a15 zipModel, String str) {
        r81 findHeaderExact = findHeaderExact(zipModel, str);
        if (findHeaderExact == null) {
            // The regex matches one backslash and the replacement writes one slash. For example,
            // the name a/b\c is tried as a/b\c, then a/b/c, then a\b\c.
            String str2 = str.replaceAll("\\\\", "/");
            r81 findHeaderExact2 = findHeaderExact(zipModel, str2);
            return findHeaderExact2 == null ? findHeaderExact(zipModel, str2.replaceAll("/", "\\\\")) : findHeaderExact2;
        }
        return findHeaderExact;
    }

    public static r81 findHeaderExact(a15 zipModel, String str) {
        if (zipModel == null) {
            ThrowingCasts.throwUnchecked(Helpers.concatTwo("zip model is null, cannot determine file header with exact match for fileName: ", str));
            return null;
        } else if (ei6.d(str)) {
            // Headers are scanned in list order, and the first whose k equals str exactly is
            // returned; headers whose k fails ei6.d are skipped.
            if (zipModel.c.c.size() != 0) {
                Iterator it = zipModel.c.c.iterator();
                while (it.hasNext()) {
                    r81 entry = (r81) it.next();
                    String str3 = entry.k;
                    if (ei6.d(str3) && str.equals(str3)) {
                        return entry;
                    }
                }
                return null;
            }
            return null;
        } else {
            ThrowingCasts.throwUnchecked(Helpers.concatTwo("file name is null, cannot determine file header with exact match for fileName: ", str));
            return null;
        }
    }
}

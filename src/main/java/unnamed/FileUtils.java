/*
 * Two static file helpers. One reads a whole FileInputStream into a UTF-8 string. The other writes
 * a string to a path, replacing any earlier file content because FileWriter is opened without
 * append.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

public abstract class FileUtils {
    public static String readStreamToString(FileInputStream fileInputStream) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks; the loop only ends when read returns -1, and only then is
            // the buffer decoded as UTF-8.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return byteArrayOutputStream.toString("UTF-8");
                }
            }
        } catch (Exception ignored) {
            // Any failure, whether a read error or a decoding error, yields "", which callers
            // cannot tell apart from an empty file. The stream is never closed here, so the caller
            // still owns it.
            return "";
        }
    }

    public static boolean writeStringToFile(String path, String content) throws IOException {
        // A null or empty path returns false without touching the file system.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedWriter bufferedWriter = null;
            try {
                bufferedWriter = new BufferedWriter(new FileWriter(file));
                bufferedWriter.write(content);
                bufferedWriter.flush();
            } catch (IOException e) {
                Log.e("IOUtils", "writeStringToFile", e);
                return false;
            } finally {
                if (bufferedWriter != null) {
                    // An IOException from close escapes the method even after the catch has chosen
                    // false.
                    bufferedWriter.close();
                }
            }
            return true;
        }
        return false;
    }
}

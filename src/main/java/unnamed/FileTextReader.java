package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

/** Reads the text stored as the comment of a zip file, such as an installed package. */
public final class FileTextReader {
    private FileTextReader() {
    }

    /** The comment, or null when the file has none or cannot be read as a zip file. */
    public static String readText(File file) {
        try (ZipFile zip = new ZipFile(file)) {
            return zip.getComment();
        } catch (IOException e) {
            return null;
        }
    }
}

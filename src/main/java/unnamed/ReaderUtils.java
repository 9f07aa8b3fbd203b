/*
 * Reads a Reader to its end into a String, 8192 chars at a time, and rethrows any failure
 * unchecked.
 */
package unnamed;

import java.io.Reader;
import java.io.StringWriter;

public abstract class ReaderUtils {
    public static final String readToString(Reader reader) {
        try {
            StringWriter stringWriter = new StringWriter();
            char[] buffer = new char[8192];
            // read returns -1 at end of stream, which ends the loop; a return of 0 writes nothing
            // and reads again.
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                stringWriter.write(buffer, 0, read);
            }
            return stringWriter.toString();
        } catch (Throwable throwable) {
            // The reader is left open; closing it stays with the caller.
            throw sneakyThrow(throwable);
        }
    }

    // Passes the reader's IOException on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

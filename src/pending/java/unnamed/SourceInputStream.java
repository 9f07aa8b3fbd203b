/*
 * An InputStream whose subclasses must also be able to write their content to a TimedEntry.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class SourceInputStream extends InputStream {
    public abstract void writeTo(TimedEntry outputStream) throws IOException;
}

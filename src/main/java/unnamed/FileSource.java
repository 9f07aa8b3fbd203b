/*
 * Abstract base that holds a file fixed at construction and leaves getFile to subclasses.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {

    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public abstract File getFile();
}

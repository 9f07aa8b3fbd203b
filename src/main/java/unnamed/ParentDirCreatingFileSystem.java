/*
 * Wraps another okio FileSystem so that opening a sink first creates any missing parent
 * directories. All other calls pass straight to the delegate.
 */
package unnamed;

import java.io.IOException;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

public final class ParentDirCreatingFileSystem extends ForwardingFileSystem {
    public ParentDirCreatingFileSystem(FileSystem delegate) {
        super(delegate);
    }

    @Override
    public Sink sink(Path file, boolean mustCreate) throws IOException {
        Path parent = file.parent();
        // A path with no parent, such as a root, skips directory creation.
        if (parent != null) {
            this.createDirectories(parent);
        }

        return super.sink(file, mustCreate);
    }
}

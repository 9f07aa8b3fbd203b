/*
 * Deletes the contents of a directory tree through an okio FileSystem. It recurses depth first, so
 * each subdirectory is emptied before it is deleted. Checked IOExceptions leave the method
 * unchecked through a generic rethrow helper.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okio.FileSystem;
import okio.Path;

public abstract class FileSystemUtils {
    // Deletes everything below the directory; keeps going on failures and rethrows the first one
    public static final void deleteRecursively(FileSystem fileSystem, Path directory) {
        try {
            List<Path> children;
            // A directory that does not exist counts as already empty, so the method returns
            // without error.
            try {
                children = fileSystem.list(directory);
            } catch (FileNotFoundException e) {
                return;
            }

            IOException firstError = null;
            for (Path child : children) {
                try {
                    // Children are removed before their directory because okio's delete fails on a
                    // directory that still has entries.
                    if (fileSystem.metadata(child).isDirectory()) {
                        deleteRecursively(fileSystem, child);
                    }

                    fileSystem.delete(child);
                } catch (IOException e) {
                    // Only the first failure is kept and later ones are dropped, so the loop still
                    // tries every sibling before reporting.
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }

            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the unchecked type parameter lets a checked exception leave a method that
     * declares none. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

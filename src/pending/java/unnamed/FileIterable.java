/*
 * Iterable over a file tree starting at one root, with a depth field fixed at 2.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileIterable implements ViewChildrenSequence {
    public final File file;
    public final int depth;

    public FileIterable(File file) {
        this.file = file;
        this.depth = 2;
    }

    /**
     * Each call returns a fresh FileTreeIterator over this object, so separate iterations do not
     * share position.
     */
    public final Iterator iterator() {
        return new FileTreeIterator(this);
    }
}

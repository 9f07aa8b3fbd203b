/*
 * Yields the root first and then each direct child of the root, one per call, returning null once
 * none remain; the directory is listed only after the root has been returned.
 */
package unnamed;

import java.io.File;

public final class DirectoryFileIterator extends FileWalkState {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;

    public DirectoryFileIterator(File root) {
        super(root);
    }

    @Override
    public final File computeNext() {
        if (!rootVisited) {
            rootVisited = true;
            return root;
        } else if (children != null && childIndex >= children.length) {
            return null;
        } else {
            if (children == null) {
                // listFiles gives null for a non-directory or unreadable root, so a plain file
                // yields only itself.
                children = root.listFiles();
                if (children == null || children.length == 0) {
                    return null;
                }
            }
            return children[childIndex++];
        }
    }
}

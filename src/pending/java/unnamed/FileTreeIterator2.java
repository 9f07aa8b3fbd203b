/*
 * Walks a single directory level lazily. The root is listed only on the first call, and the fields
 * below keep the position between calls, so the object is single-pass.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator2 extends FileWalkStep {
    public boolean rootReturned;
    public File[] children;
    public int childIndex;
    public boolean listingFailed;

    public FileTreeIterator2(File root) {
        super(root);
    }

    // Returns the children first, then the directory itself, then null.
    @Override
    public final File nextFile() {
        // The root is listed only once. If listFiles returns null, for example because the root is
        // not a readable directory, listingFailed stops any retry and the root itself comes next.
        if (!this.listingFailed && this.children == null) {
            this.children = this.root.listFiles();
            if (this.children == null) {
                this.listingFailed = true;
            }
        }

        // childIndex moves past each child it returns. With three children, calls return entries
        // 0, 1 and 2, then the root, then null.
        if (this.children != null && this.childIndex < this.children.length) {
            File[] files = this.children;
            int current = this.childIndex++;
            File child = files[current];
            return child;
        } else if (!this.rootReturned) {
            this.rootReturned = true;
            return this.root;
        } else {
            return (File)null;
        }
    }
}

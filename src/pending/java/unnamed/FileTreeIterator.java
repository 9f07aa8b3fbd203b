/*
 * Walks a file tree depth-first as a single-pass iterator of File values, using a stack of
 * per-directory sources. The constructor seeds the stack with a directory node or a single-file
 * source, and ends iteration at once when the root is neither. Each computeNext call pops
 * exhausted sources, pushes nodes for subdirectories, and stops at the next file to yield.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends SinglePassIterator {
    public final FileIterable root;
    public final ArrayDeque stack;

    public FileTreeIterator(FileIterable root) {
        this.root = root;
        ArrayDeque stack = new ArrayDeque();
        this.stack = stack;
        File rootFile = root.file;
        if (rootFile.isDirectory()) {
            stack.push(createNode(rootFile));
        } else if (rootFile.isFile()) {
            stack.push(new SingleUseFile(rootFile));
        } else {
            this.state = 2;
        }
    }

    public final FileTreeNode createNode(File dir) {
        // Depth category 0 gives a DirectoryFileIterator and 1 gives a FileTreeIterator2; any
        // other value reaches CompatHelper.throwUnsupported.
        int depthCategory = SpacerHelper.classify(this.root.depth);
        if (depthCategory != 0) {
            if (depthCategory == 1) {
                return new FileTreeIterator2(dir);
            }
            CompatHelper.throwUnsupported();
            return null;
        }
        return new DirectoryFileIterator(dir);
    }

    @Override
    public final void computeNext() {
        File currentFile = null;
        while (true) {
            ArrayDeque deque = this.stack;
            FileSource topNode = (FileSource) deque.peek();
            if (topNode == null) {
                break;
            }
            File nextFile = topNode.getFile();
            // A source that returns null is exhausted and is popped, so the walk resumes in its
            // parent.
            if (nextFile == null) {
                deque.pop();
            } else if (nextFile.equals(topNode.file) || !nextFile.isDirectory() || deque.size() >= Integer.MAX_VALUE) {
                currentFile = nextFile;
                break;
            } else {
                deque.push(createNode(nextFile));
            }
        }
        if (currentFile != null) {
            this.nextValue = currentFile;
            this.state = 1;
        } else {
            // An empty stack means the whole tree has been visited, so state 2 ends the iteration.
            this.state = 2;
        }
    }
}

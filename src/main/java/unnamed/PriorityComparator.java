package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * The comparators the app sorts with, chosen by kind. Kinds 4 (log folder) and 18 (share folder)
 * order files oldest first by modification time, so a folder cleanup removes the oldest entries.
 */
public final class PriorityComparator implements Comparator<Object> {
    public final int kind;

    public PriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 4:
            case 18:
                return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
            default:
                throw new UnsupportedOperationException("PriorityComparator kind " + kind);
        }
    }
}

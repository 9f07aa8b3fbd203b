package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * The comparators the app sorts with, chosen by kind. Kinds 4 (log folder) and 18 (share folder)
 * order files oldest first by modification time, so a folder cleanup removes the oldest entries.
 * Kinds 7 to 9 order the picker's media items newest first.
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
            case 7:
            case 8:
            case 9: {
                // Media items, newest first; equal times put the larger id first.
                MediaItem3 a = (MediaItem3) first;
                MediaItem3 b = (MediaItem3) second;
                int byDate = Long.compare(b.getDateModified(), a.getDateModified());
                return byDate != 0 ? byDate : Long.compare(b.getId(), a.getId());
            }
            default:
                throw new UnsupportedOperationException("PriorityComparator kind " + kind);
        }
    }
}

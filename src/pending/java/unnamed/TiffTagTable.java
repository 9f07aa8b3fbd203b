/*
 * Holds an unmodifiable list of two tag entries: JPEGTables with a null directory, and
 * ImageSourceData with the default directory. Any add or remove throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class TiffTagTable {
    public static final List tiffTags = Collections.unmodifiableList(Arrays.asList(new TagInfoEntry(347, -1, null, "JPEGTables"), new TagInfoEntry(37724, -1, ExifDirectoryType.DEFAULT_DIRECTORY, "ImageSourceData")));
}

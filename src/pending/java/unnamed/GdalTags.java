/*
 * Holds a fixed, unmodifiable list of two tag descriptors: GDALMetadata as tag 42112 and
 * GDALNoData as tag 42113.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class GdalTags {
    public static final List GDAL_TAGS;

    static {
        GDAL_TAGS = Collections.unmodifiableList(Arrays.asList(new TagInfo[]{new ExifTag("GDALMetadata", 42112, -1, null, 1), new ExifTag("GDALNoData", 42113, -1, null, 1)}));
    }
}

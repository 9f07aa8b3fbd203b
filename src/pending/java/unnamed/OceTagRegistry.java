/*
 * Fixed, read-only list of four EXIF tag definitions numbered 50215 to 50218. It is built once at
 * class load, and every entry uses the same trailing arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class OceTagRegistry {
    public static final List tags;

    static {
        tags = Collections.unmodifiableList(Arrays.asList(new TagInfo[]{new ExifTag("Oce Scanjob Description", 50215, -1, null, 1), new ExifTag("Oce Application Selector", 50216, -1, null, 1), new ExifTag("Oce Identification Number", 50217, -1, null, 1), new ExifTag("Oce ImageLogic Characteristics", 50218, -1, null, 1)}));
    }
}

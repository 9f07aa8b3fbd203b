/*
 * Holds a fixed list of seven tag definitions, each built from a name and a numeric tag id plus
 * constructor-specific arguments. Because the list comes from Collections.unmodifiableList, add or
 * remove calls throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ExifTagTable {
    public static final List tags = Collections.unmodifiableList(Arrays.asList(new TagDefinition[]{new ExifTag("SubIFDs", 330, TagFieldType.IFD, -1, null, true, 12), new ExifTag("ClipPath", 343, -1, null, 6), new ExifTag("XClipPathUnits", 344, null, 11, (byte) 0), new ExifTag("YClipPathUnits", 345, null, 11, (byte) 0), new ExifTag("Indexed", 346, null, 20, (byte) 0), new ExifTag("OPIProxy", 351, null, 20, (byte) 0), new ExifTag("ImageID", 32781, -1, null, 1)}));
}

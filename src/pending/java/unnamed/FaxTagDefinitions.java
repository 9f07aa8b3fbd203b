/*
 * Fixes an unmodifiable list of four EXIF tag definitions for fax fields, each with its tag number
 * and format arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class FaxTagDefinitions {
    public static final List faxTags = Collections.unmodifiableList(Arrays.asList(new TagDefinition[]{new ExifTag("FaxRecvParams", 34908, null, 11, (byte) 0), new ExifTag("FaxSubAddress", 34909, -1, null, 1), new ExifTag("FaxRecvTime", 34910, null, 11, (byte) 0), new ExifTag("FaxDCS", 34911, -1, null, 1)}));
}

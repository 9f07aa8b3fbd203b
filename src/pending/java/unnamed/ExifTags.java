/*
 * Holds a fixed, unmodifiable list of four EXIF tag descriptors: three in the interoperability
 * directory and ColorSpace in the EXIF directory. Adding or removing entries throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ExifTags {
    public static final List TAGS = Collections.unmodifiableList(Arrays.asList(new TagInfo[]{new ExifTag("RelatedImageFileFormat", 4096, -1, ExifDirectoryType.EXIF_DIRECTORY_INTEROP_IFD, 1), new ExifTag("RelatedImageWidth", 4097, 1, ExifDirectoryType.EXIF_DIRECTORY_INTEROP_IFD, 21), new ExifTag("RelatedImageLength", 4098, 1, ExifDirectoryType.EXIF_DIRECTORY_INTEROP_IFD, 21), new ExifTag("ColorSpace", 40961, ExifDirectoryType.EXIF_DIRECTORY_EXIF_IFD, 20, (byte) 0)}));
}

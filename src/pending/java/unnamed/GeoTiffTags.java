/*
 * Provides one fixed list of seven GeoTIFF tag definitions, each built from a name, a tag number
 * and further arguments, two of them through a constructor that takes an extra null. The list is
 * unmodifiable, so adding or removing entries through TAGS throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class GeoTiffTags {
    public static final List TAGS = Collections.unmodifiableList(Arrays.asList(
            new TagDefinition[] {
                new ExifTag("ModelPixelScaleTag", 33550, 3, 8),
                new ExifTag("IntergraphMatrixTag", 33920, -1, 8),
                new ExifTag("ModelTiepointTag", 33922, -1, 8),
                new ExifTag("ModelTransformationTag", 34264, 16, 8),
                new ExifTag("GeoKeyDirectoryTag", 34735, -1, null, 24),
                new ExifTag("GeoDoubleParamsTag", 34736, -1, 8),
                new ExifTag("GeoAsciiParamsTag", 34737, -1, null, 1)
            }));
}

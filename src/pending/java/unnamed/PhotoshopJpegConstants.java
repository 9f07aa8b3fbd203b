/*
 * Shared constants: six distinct empty byte-string instances, an unmodifiable list of integer
 * codes and a four-character signature packed into an int, all built during class initialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class PhotoshopJpegConstants {

    public static final ByteString2 emptyBlockA = new ByteString2(new byte[]{});
    public static final ByteString2 emptyBlockB = new ByteString2(new byte[]{});
    public static final ByteString2 emptyBlockC = new ByteString2(new byte[]{});
    public static final ByteString2 emptyBlockD = new ByteString2(new byte[]{});
    /**
     * Arrays.asList boxes each code to Integer, so contains needs an Integer argument, and the
     * unmodifiable wrapper makes add or remove throw UnsupportedOperationException.
     */
    public static final List markerCodes = Collections.unmodifiableList(Arrays.asList(224, 65504, 65505, 65506, 65517, 65518, 65519, 65504, 65472, 65473, 65474, 65475, 65476, 65477, 65478, 65479, 65480, 65481, 65482, 65483, 65484, 65485, 65486, 65487, 65497, 65498, 65499, 65500, 65534, 65501, 65488, 65489, 65490, 65491, 65492, 65493, 65494, 65495));
    public static final ByteString2 emptyBlockE = new ByteString2(new byte[]{});
    public static final ByteString2 emptyBlockF = new ByteString2(new byte[]{});
    public static final int photoshopSignature = TiffReader.fourCc('8', 'B', 'I', 'M');
}

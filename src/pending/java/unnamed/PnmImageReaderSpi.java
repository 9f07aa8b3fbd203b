/*
 * Decoder descriptor for five image formats: the static block fixes the format list and its names
 * in matching order, the getters hand out copies, and createReader returns null for null options.
 */
package unnamed;

import java.nio.ByteOrder;
import java.util.stream.Stream;

public final class PnmImageReaderSpi extends BaseDecoder {

    public static final ImageFormat2[] formats;
    public static final String[] formatNames;

    static {
        ImageFormat2 pnm = ImageFormat2.PNM;
        pnm.getExtension();
        ImageFormat2 pgm = ImageFormat2.PGM;
        ImageFormat2 ppm = ImageFormat2.PPM;
        formats = new ImageFormat2[]{ImageFormat2.PAM, ImageFormat2.PBM, pgm, pnm, ppm};
        // formatNames[i] is derived from formats[i] by MappingLambda(1), and ArrayFactoryLambda(5)
        // creates the result array.
        formatNames = (String[]) Stream.of(formats).map(new MappingLambda(1)).toArray(new ArrayFactoryLambda(5));
    }

    @Override
    public final String[] getFormatNames() {
        // A new array is returned on each call, so callers cannot reorder the shared one.
        return formatNames.clone();
    }

    @Override
    public final ImageFormat2[] getFormats() {
        return formats.clone();
    }

    @Override
    public final DecodedImage createReader(DispatchTask task, DecoderOptions options) {
        if (options == null) {
            return null;
        }
        IllegalState.raise();
        return null;
    }

    public PnmImageReaderSpi(ByteOrder byteOrder) {
        super(byteOrder);
    }
}

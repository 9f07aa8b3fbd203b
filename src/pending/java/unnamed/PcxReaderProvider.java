/*
 * Decoder entry for the PCX format that advertises its extensions and format. The extension list
 * is fetched once, at class load, after the format is prepared.
 */
package unnamed;

import java.nio.ByteOrder;

public final class PcxReaderProvider extends BaseDecoder {

    public static final String[] EXTENSIONS;

    static {
        ImageFormat2 format = ImageFormat2.PCX;
        format.prepare();
        // prepare runs before getExtensions, so the format is set up before its extensions are
        // read.
        EXTENSIONS = format.getExtensions();
    }

    public PcxReaderProvider(ByteOrder byteOrder) {
        super(byteOrder);
    }

    @Override
    public final String[] getExtensions() {
        return EXTENSIONS;
    }

    @Override
    public final ImageFormat2[] getFormats() {
        // A new array is built on each call, while getExtensions hands out the shared static
        // array.
        return new ImageFormat2[]{ImageFormat2.PCX};
    }

    @Override
    public final DecodedImage readImage(DispatchTask dispatchTask, DecoderOptions decoderOptions) {
        if (decoderOptions == null)
            return null;

        IllegalState.fail();
        return null;
    }
}

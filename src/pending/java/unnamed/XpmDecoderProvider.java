/*
 * Advertises the XPM format and its extensions to a decoder registry but produces no image. decode
 * returns null, and it first calls IllegalState.raise when the options are not null.
 */
package unnamed;

// Decoder entry for the XPM image format.
public final class XpmDecoderProvider extends BaseDecoder {
    public static final String[] EXTENSIONS;

    static {
        // Runs once, when the class loads. getSupportedExtensions returns this same array to every
        // caller.
        final ImageFormat2 format = ImageFormat2.XPM;
        EXTENSIONS = format.extensions();
        format.load();
    }

    @Override
    public final String[] getSupportedExtensions() {
        return EXTENSIONS;
    }

    @Override
    public final ImageFormat2[] getSupportedFormats() {
        return new ImageFormat2[] { ImageFormat2.XPM };
    }

    @Override
    public final DecodedImage decode(final DispatchTask dispatchTask, final DecoderOptions decoderOptions) {
        if (decoderOptions == null) {
            return null;
        }
        IllegalState.raise();
        return null;
    }
}

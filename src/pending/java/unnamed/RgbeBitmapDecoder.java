/*
 * A decoder for the RGBE image format that reads the image from the source with an RgbeReader.
 */
package unnamed;

import java.io.IOException;

public final class RgbeBitmapDecoder extends BaseDecoder {
    @Override
    public final String[] getExtensions() {
        return ImageFormat2.RGBE.extensions();
    }

    @Override
    public final ImageFormat2[] getFormats() {
        return new ImageFormat2[]{ImageFormat2.RGBE};
    }

    @Override
    public final DecodedImage decode(DispatchTask src, DecoderOptions opt) throws IOException {
        // Only a null options argument is decoded. try-with-resources closes the reader even when
        // read throws, and non-null options reach Unreachable.fail.
        if (opt == null) {
            try (RgbeReader rgbeReader = new RgbeReader(src)) {
                return rgbeReader.read();
            }
        }
        Unreachable.fail();
        return null;
    }
}

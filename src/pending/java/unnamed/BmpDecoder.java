/*
 * Decoder tied to the BMP format: it reports the BMP extensions as its format names and BMP as its
 * only format, and decode never hands back an image.
 */
package unnamed;

import java.nio.ByteOrder;
import java.util.logging.Logger;

public final class BmpDecoder extends BaseDecoder {
    public static final String[] FORMAT_NAMES;

    static {
      // The logger and the format name are fetched and discarded; only the extension list is kept.
      Logger.getLogger(BmpDecoder.class.getName());
      ImageFormat2 format = ImageFormat2.BMP;
      format.getName();
      FORMAT_NAMES = format.getExtensions();
   }

    @Override
    public final String[] getFormatNames() {
        // Returns the shared static array, so a change made by one caller is seen by all;
        // getFormats builds a fresh array on each call.
        return FORMAT_NAMES;
    }

    @Override
    public final ImageFormat2[] getFormats() {
        return new ImageFormat2[]{ImageFormat2.BMP};
    }

    @Override
    public final DecodedImage decode(DispatchTask stream, DecoderOptions options) {
        if (options == null) {
            // With null options decode returns null; otherwise it calls IllegalState.raise() and
            // returns null if that returns.
            return null;
        }
        IllegalState.raise();
        return null;
    }

    public BmpDecoder(ByteOrder byteOrder) {
        super(byteOrder);
    }
}

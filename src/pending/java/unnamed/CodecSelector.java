/*
 * Picks an image decoder by building a fresh list of sixteen decoders in fixed order and returning
 * the first one the predicate accepts; when none is accepted, the supplier's exception is thrown.
 */
package unnamed;

import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.function.Predicate;
import java.util.function.Supplier;

public abstract class CodecSelector {
    public static BaseDecoder selectCodec(Predicate predicate, Supplier supplier) {
        // Reading the static field makes sure the decoder base class is initialized.
        int defaultFlags = BaseDecoder.defaultFlags;
        // List order decides ties: when the predicate accepts several decoders, the earliest one
        // listed is returned.
        return (BaseDecoder) Arrays.asList(new BaseDecoder[]{new BmpDecoder(ByteOrder.LITTLE_ENDIAN), new IcoDecoder(ByteOrder.LITTLE_ENDIAN), new JpegDecoder(ByteOrder.LITTLE_ENDIAN), new TgaDecoder(), new WebpDecoder(ByteOrder.LITTLE_ENDIAN), new GifDecoder(), new PcxReaderProvider(ByteOrder.LITTLE_ENDIAN), new PngReader(), new PnmImageReaderSpi(ByteOrder.LITTLE_ENDIAN), new PsdDecoder(), new RgbeBitmapDecoder(), new TiffFormatReader(), new DdsDecoder(), new ExrDecoder(), new HdrDecoder(), new XpmDecoderProvider()}).stream().filter(predicate).findFirst().orElseThrow(supplier);
    }
}

/*
 * Calls the transformer held by serviceHolder's service with a scale, an origin and an offset.
 * Bits of i substitute defaults: bit 1 gives scale 1, bit 2 a zero origin and bit 8 a zero offset;
 * bit 4 is not read.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public abstract class DrawingHelper {
    public static void draw(ServiceHolder serviceHolder, float scaleX, long origin, long offset, int i) {
        if ((i & 1) != 0) {
            scaleX = 1.0f;
        }
        if ((i & 2) != 0) {
            origin = Offset.Companion.getZero_F1C5BW0();
        }
        if ((i & 8) != 0) {
            offset = Offset.Companion.getZero_F1C5BW0();
        }
        // Both offsets are boxed for the call, and the third argument is always 0.0f.
        ZoomPanTransformer transformer = (ZoomPanTransformer) serviceHolder.service.transformer;
        transformer.invoke(scaleX, Offset.box_impl(origin), 0.0f, Offset.box_impl(offset));
    }
}

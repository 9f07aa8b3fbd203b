/*
 * Compose Painter that draws a CanvasRenderable onto the native canvas, scaled so the image fills
 * the whole draw area. Intrinsic size comes from the image's width and height. Drawing saves the
 * canvas, applies the scale, draws and then restores.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

public final class ImagePainter extends Painter {
    public final CanvasRenderable image;

    public ImagePainter(CanvasRenderable image) {
        this.image = image;
    }

    @Override
    public final long getIntrinsicSize_NH_jbRc() {
        int imageWidth = image.getWidth();
        // A non-positive dimension becomes NaN, which Compose Size reads as unspecified in that
        // axis.
        float width = imageWidth > 0 ? (float) imageWidth : Float.NaN;
        int imageHeight = image.getHeight();
        float height = imageHeight > 0 ? (float) imageHeight : Float.NaN;
        // Size packs width's raw float bits into the high 32 bits and height's into the low 32
        // bits. Masking stops a sign-extended height from overwriting width.
        long combinedLong = ((long) Float.floatToRawIntBits(width)) << 32;
        return Size.constructor_impl(combinedLong | ((long) Float.floatToRawIntBits(height) & 0xffffffffL));
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        int imageWidth = image.getWidth();
        // Scale is draw size divided by image size: a 200 x 100 area with a 50 x 50 image gives 4
        // and 2. An unknown dimension keeps a scale of 1.
        float width = imageWidth > 0 ? Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) / imageWidth : 1.0f;
        int imageHeight = image.getHeight();
        float height = imageHeight > 0 ? Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 4294967295L)) / imageHeight : 1.0f;

        long translate = Offset.Companion.getZero_F1C5BW0();
        DrawContext drawContext = drawScope.getDrawContext();
        long i = drawContext.getSize_NH_jbRc();
        drawContext.getCanvas().save();
        try {
            // stretch the image to the draw area
            drawContext.getTransform().scale_0AR0LA0(width, height, translate);
            image.draw(AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()));
        } finally {
            // Restoring in finally undoes the scale even when draw throws, so later drawing in the
            // same scope is not distorted.
            HashCombiner.restoreCanvas(drawContext, i);
        }
    }
}

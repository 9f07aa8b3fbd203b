/*
 * Adapts a Drawable to CanvasRenderable: draw delegates to the drawable, width and height come
 * from DrawableSizes, and the reported memory size assumes four bytes per pixel. Equality and
 * hashing depend only on the drawable plus a fixed shareable flag of false.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements CanvasRenderable {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        drawable.draw(canvas);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawableImage)) {
            return false;
        } else {
            return Intrinsics.areEqual(drawable, ((DrawableImage) other).drawable);
        }
    }


    @Override
    public final int getHeight() {
        return DrawableSizes.heightOf(drawable);
    }


    @Override
    public final long getSize() {
        // four bytes per pixel
        long size = DrawableSizes.widthOf(drawable) * 4L * DrawableSizes.heightOf(drawable);
        // Width is widened to long before multiplying, so 30000 x 30000 yields 3,600,000,000
        // without int overflow. A negative dimension makes the product negative, and that is
        // reported as 0.
        if (size < 0L) {
            return 0L;
        }
        return size;
    }


    @Override
    public final int getWidth() {
        return DrawableSizes.widthOf(drawable);
    }


    @Override
    public final int hashCode() {
        int result = 31 * drawable.hashCode();
        // Boolean.hashCode(false) is 1237, so the hash is 31 times the drawable's hash plus 1237.
        return Boolean.hashCode(false) + result;
    }


    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + drawable + ", shareable=false)";
    }
}

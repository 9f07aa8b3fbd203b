/*
 * Holds the outcome of loading an image from a Uri: either a bitmap with its width and height, or
 * the exception that stopped the load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageLoadResult {
    public final Uri uri;

    public final Bitmap bitmap;

    public final int width;
    public final int height;

    public final Exception exception;

    public ImageLoadResult(Uri uri, Bitmap bitmap, int i, int i2) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.width = i;
        this.height = i2;
        this.exception = null;
    }

    /**
     * In the failure form the bitmap is null and both sizes are zero.
     */
    public ImageLoadResult(Uri uri, Exception exc) {
        this.uri = uri;
        this.bitmap = null;
        this.width = 0;
        this.height = 0;
        this.exception = exc;
    }
}

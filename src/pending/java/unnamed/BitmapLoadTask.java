/*
 * Loads an image from a Uri on a background thread, decoding it at a size derived from the screen,
 * and hands the result to a CropImageView on the main thread. doInBackground decodes through
 * CropBitmapHelper, reads the EXIF orientation from a second stream on the same Uri, and wraps the
 * bitmap, a value from the decoder and the rotation in degrees in an ImageLoadResult; any thrown
 * exception becomes a failure result instead. The bitmap is not rotated here, and only the degrees
 * are passed on. onPostExecute delivers the result while the view still exists, then updates a
 * listener's Compose state with the bitmap size. A result that cannot be delivered has its bitmap
 * recycled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.IntSize;
import androidx.exifinterface.media.ExifInterface;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import java.io.InputStream;
import java.lang.ref.WeakReference;

public final class BitmapLoadTask
extends AsyncTask {
    public final Uri mUri;
    public final WeakReference mCropImageViewReference;
    public final Context mContext;
    public final int mDecodeReqWidth;
    public final int mDecodeReqHeight;

    public BitmapLoadTask(CropImageView cropImageView, Uri uri) {
        this.mUri = uri;
        // A weak reference lets the view be collected while the task runs; onPostExecute checks
        // for null.
        this.mCropImageViewReference = new WeakReference<>(cropImageView);
        this.mContext = cropImageView.getContext();
        DisplayMetrics displayMetrics = cropImageView.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        double scale;
        // Only dense screens scale down: density 2.0 with 1080×1920 pixels requests 540×960, while
        // density 1.0 or less keeps the full pixel size.
        if (density > 1.0f) {
            scale = 1.0f / density;
        } else {
            scale = 1.0;
        }
        this.mDecodeReqWidth = (int)(displayMetrics.widthPixels * scale);
        this.mDecodeReqHeight = (int)(displayMetrics.heightPixels * scale);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Context context = this.mContext;
        Uri uri = this.mUri;
        ImageLoadResult failure;
        try {
            boolean cancelled = this.isCancelled();
            ExifInterface exif = null;
            // Cancellation is checked before and after decoding, so a cancel during decoding skips
            // the EXIF read and returns null.
            if (!cancelled) {
                BitmapResult decoded = CropBitmapHelper.decodeSampled(context, uri, this.mDecodeReqWidth, this.mDecodeReqHeight);
                if (!this.isCancelled()) {
                    Bitmap bitmap = decoded.bitmap;
                    readExif: {
                        InputStream stream;
                        try {
                            stream = context.getContentResolver().openInputStream(uri);
                            // A null stream or an EXIF parse failure leaves exif null, giving a
                            // rotation of 0 instead of failing the load.
                            if (stream == null) {
                                break readExif;
                            }
                            exif = new ExifInterface(stream);
                        } catch (Exception exception) {
                            break readExif;
                        }
                        try {
                            stream.close();
                        } catch (Exception exception) {
                            // a failed close does not affect the loaded data
                        }
                    }
                    int degrees = 0;
                    BitmapResult rotated;
                    if (exif != null) {
                        // A missing tag defaults to 1; 3 maps to 180, 6 to 90 and 8 to 270, and
                        // every other value maps to 0.
                        int orientation = exif.getAttributeInt("Orientation", 1);
                        if (orientation != 3) {
                            if (orientation != 6) {
                                if (orientation == 8) {
                                    degrees = 270;
                                }
                            } else {
                                degrees = 90;
                            }
                        } else {
                            degrees = 180;
                        }
                        rotated = new BitmapResult(bitmap, degrees);
                    } else {
                        rotated = new BitmapResult(bitmap, 0);
                    }
                    return new ImageLoadResult(uri, rotated.bitmap, decoded.value, rotated.value);
                }
            }
            // A cancelled task returns null, which onPostExecute ignores.
            return null;
        } catch (Exception exception) {
            failure = new ImageLoadResult(uri, exception);
        }
        return failure;
    }

    @Override
    public final void onPostExecute(Object result) {
        // A null result means the task was cancelled, so there is nothing to deliver or recycle.
        ImageLoadResult imageLoadResult = (ImageLoadResult)result;
        if (imageLoadResult == null) return;
        if (!this.isCancelled()) {
            CropImageView cropImageView = (CropImageView)this.mCropImageViewReference.get();
            if (cropImageView != null) {
                cropImageView.N = null;
                cropImageView.h();
                // A failed load skips handing over the bitmap but still runs the listener code
                // below.
                if (imageLoadResult.exception == null) {
                    int n = (cropImageView.m = imageLoadResult.height);
                    cropImageView.f(imageLoadResult.bitmap, 0, imageLoadResult.uri, imageLoadResult.width, n);
                }
                // The listener is optional, and the cast expects a CropViewCallback with these
                // four captured values.
                UriLoadListener listener = cropImageView.C;
                if (listener == null) return;
                CropViewCallback callbackHolder = (CropViewCallback)listener;
                View view = (View)callbackHolder.callback;
                CropImageView cropImageView2 = (CropImageView)callbackHolder.path;
                MutableState mutableState = (MutableState)callbackHolder.view;
                State mutableState2 = (MutableState)callbackHolder.options;
                Bitmap bitmap = ((CropImageView)view).l;
                if (bitmap == null) return;
                int width = bitmap.getWidth();
                // Packs width into the high 32 bits and height into the low 32 bits, e.g. 400×300
                // becomes (400L << 32) | 300.
                mutableState.setValue(IntSize.box_impl(IntSize.constructor_impl(bitmap.getHeight() & 0xffffffffL
                        | (long) width << 32)));
                // Only the original crop ratio locks the overlay to the bitmap's own
                // width-to-height ratio.
                if (!SafeComparisons.objectsEqual((CropRatio)mutableState2.getValue(), CropRatioOriginal.INSTANCE)) return;
                int n = bitmap.getWidth();
                int n2 = bitmap.getHeight();
                CropOverlayView cropOverlayView = cropImageView2.c;
                cropOverlayView.setAspectRatioX(n);
                cropOverlayView.setAspectRatioY(n2);
                cropImageView2.setFixedAspectRatio(true);
                return;
            }
        }
        // Reached when the task was cancelled or the view was collected; no one will show this
        // bitmap, so its memory is freed.
        Bitmap bitmap = imageLoadResult.bitmap;
        if (bitmap == null) return;
        bitmap.recycle();
    }
}

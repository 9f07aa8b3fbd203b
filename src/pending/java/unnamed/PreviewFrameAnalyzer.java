/*
 * Camera frame processor that turns each byte-array preview frame into draw data and an optional
 * downsampled bitmap, both published through static fields of DrawParamsHolder. processFrame runs
 * the lazily obtained FrameConverter on the raw bytes and stores its output with the frame's
 * display size. When previewEnabled is set, it also JPEG-encodes the frame and decodes a smaller
 * Bitmap. close clears that shared state and releases the converter, and detachFromView closes the
 * analyzer when unhooking it from a CameraView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.mellarel.lumefilm.R;
import com.otaliastudios.cameraview.CameraView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PreviewFrameAnalyzer implements FrameProcessor, AutoCloseable {
    public final Context appContext;
    public final SafeLazy converter$delegate;
    public boolean previewEnabled;
    public final SafeLazy bitmapOptions$delegate;

    public PreviewFrameAnalyzer(Context appContext) {
        super();

        this.appContext = appContext.getApplicationContext();

        SafeLazy safeLazy = new SafeLazy(new DelegatingThunk(this, 12));
        this.converter$delegate = safeLazy;

        this.bitmapOptions$delegate = new SafeLazy(new DefaultValueFactory(14));
    }

    public final void detachFromView(CameraView view) {
        Object res = view.getTag(R.id.component_transformer_camera_view_analysis);
        // Nothing happens unless the view's tag holds a PreviewFrameAnalyzer; the tag may hold a
        // different instance, yet this one is the one removed and closed.
        PreviewFrameAnalyzer attached = res instanceof PreviewFrameAnalyzer ? (PreviewFrameAnalyzer) res : null;
        if (attached == null) {
            return;
        }

        CopyOnWriteArrayList t = view.t;
        t.remove(this);

        if (t.size() == 0) {
            view.p.G(false);
        }

        this.close();
        view.setTag(R.id.component_transformer_camera_view_analysis, null);
    }

    public final void processFrame(CameraFrame frame) throws IOException {
        // Stays empty when no converter is available or conversion throws.
        List frameData = EmptyList.EMPTY;

        Class dataClass = frame.dataClass;
        if (dataClass != byte[].class) {
            throw new IllegalStateException("Unsupported frame type ".concat(dataClass.getName()).toString());
        }

        frame.checkAlive();
        int width = frame.size.width;
        frame.checkAlive();
        int height = frame.size.height;
        frame.checkAlive();
        int orientation = frame.rotation;

        // Sides swap for frames rotated by 90 or 270 degrees.
        float drawWidth;
        float drawHeight;
        // Example: a 640x480 frame rotated by 90 degrees is drawn as 480x640.
        if (orientation != 0 && orientation != 180) {
            drawWidth = height;
            drawHeight = width;
        } else {
            drawWidth = width;
            drawHeight = height;
        }

        frame.checkAlive();
        byte[] bytes = (byte[]) frame.data;

        FrameConverter converter = (FrameConverter) this.converter$delegate.getValue();
        int sampleSize = 1;
        if (converter != null) {
            // 90 maps to 2, 180 to 4, 270 to 1, and every other rotation to 0.
            int rotation = orientation != 90 ? orientation != 180 ? orientation != 270 ? 0 : 1 : 4 : 2;

            try {
                frameData = converter.convert(width, height, rotation, bytes, 9, 0);
            }
            catch (Throwable e) {
                // Conversion failures leave the frame without data.
                frameData = EmptyList.EMPTY;
            }
        }

        DrawParamsHolder.params.set(new DrawParams(0L, frameData, drawWidth, drawHeight));

        if (this.previewEnabled) {
            YuvImage yuvImage = new YuvImage(bytes, 17, width, height, null);
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] jpeg;

            try {
                yuvImage.compressToJpeg(new Rect(0, 0, width, height), 50, result);
                jpeg = result.toByteArray();
            }
            catch (Throwable e) {
                // On failure the stream is closed through closeFinally with the exception
                // attached, and the exception then propagates; on success the stream is closed
                // below.
                try {
                    throw e;
                } finally {
                    CloseableHelper.closeFinally(result, e);
                }
            }
            result.close();

            // Largest power of two that keeps both halved sides at least 64 pixels.
            if (height > 64 || width > 64) {
                int halfWidth = width / 2;
                int halfHeight = height / 2;
                // Example: 640x480 halves to 320x240; sampleSize goes 1, 2, 4 and stops when 240 /
                // 4 = 60 drops below 64, so the bitmap decodes at 160x120.
                for (; halfWidth / sampleSize >= 64 && halfHeight / sampleSize >= 64; sampleSize *= 2) {}
            }

            ((BitmapFactory.Options) this.bitmapOptions$delegate.getValue()).inSampleSize = sampleSize;
            // The same lazily created Options object is reused, with inSampleSize overwritten for
            // each frame.
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, (BitmapFactory.Options) this.bitmapOptions$delegate.getValue());
            DrawParamsHolder.preview = ImageBitmapFactory.create(bitmap);
        } else {
            // Clearing here leaves no earlier frame's bitmap in the holder once preview is off.
            DrawParamsHolder.preview = null;
        }

    }

    @Override
    public final void close() {
        // Clears the frame list and both published values, whichever analyzer set them.
        DrawParamsHolder.frames.clear();
        DrawParamsHolder.params.set(null);
        DrawParamsHolder.preview = null;
        FrameConverter converter = (FrameConverter) this.converter$delegate.getValue();
        if (converter != null) {
            converter.release();
        }
    }

}

/*
 * Renders one camera frame offscreen and stores the result as bytes in the renderer's
 * config.jpegData for a picture snapshot. run creates a fresh SurfaceTexture at the configured
 * size and wraps it in an EGL surface that shares the given context. It then builds a texture
 * transform from the camera texture's matrix, adding a crop scale and a rotation. It draws the
 * preview, plus the overlay when snapshotEnabled is set, writes the surface out, releases what it
 * created and calls finish on the renderer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.Matrix;

import java.io.ByteArrayOutputStream;

public final class FrameCaptureTask implements Runnable {
    public final PictureSnapshotRenderer renderer;
    public final SurfaceTexture texture;
    public final float scaleX;
    public final float scaleY;
    public final int rotation;
    public final EGLContext eglContext;

    public FrameCaptureTask(PictureSnapshotRenderer pictureSnapshotRenderer, SurfaceTexture surfaceTexture, int i, float f, float f2, EGLContext eGLContext) {
        this.renderer = pictureSnapshotRenderer;
        this.texture = surfaceTexture;
        this.rotation = i;
        this.scaleX = f;
        this.scaleY = f2;
        this.eglContext = eGLContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The offscreen target's buffer is sized to the capture dimensions before the EGL
            // window surface wraps it.
            SurfaceTexture surfaceTexture = new SurfaceTexture(9999);
            PictureSnapshotRenderer pictureSnapshotRenderer = this.renderer;
            Dimensions dimensions = (Dimensions) pictureSnapshotRenderer.config.dimensions;
            surfaceTexture.setDefaultBufferSize(dimensions.width, dimensions.height);
            EglEnvironment eglEnvironment = new EglEnvironment(this.eglContext);
            EglSurface eglSurface = new EglSurface(eglEnvironment, eglEnvironment.createWindowSurface(surfaceTexture));
            // makeCurrent must come before any draw call, so the GL commands below go to the
            // offscreen surface.
            eglSurface.makeCurrent();
            float[] fArr = (float[]) pictureSnapshotRenderer.previewConfig.transformMatrix;
            SurfaceTexture surfaceTexture2 = this.texture;
            // The camera texture's matrix is copied into the preview's own matrix array, which the
            // calls below then modify in place.
            surfaceTexture2.getTransformMatrix(fArr);
            float f = this.scaleX;
            float f2 = this.scaleY;
            // Crops around the center: translating by (1 - s) / 2 and scaling by s maps 0..1 onto
            // a centered window; for example, scaleX 0.8 gives an offset of 0.1 and a range of
            // 0.1..0.9.
            Matrix.translateM(fArr, 0, (1.0f - f) / 2.0f, (1.0f - f2) / 2.0f, 0.0f);
            Matrix.scaleM(fArr, 0, f, f2, 1.0f);
            // Translate, rotate and translate back pivots the rotation on the texture center (0.5,
            // 0.5) instead of the origin; the angle in degrees is the task rotation plus the
            // config orientation.
            Matrix.translateM(fArr, 0, 0.5f, 0.5f, 0.0f);
            Matrix.rotateM(fArr, 0, this.rotation + pictureSnapshotRenderer.config.orientation, 0.0f, 0.0f, 1.0f);
            Matrix.translateM(fArr, 0, -0.5f, -0.5f, 0.0f);
            boolean z = pictureSnapshotRenderer.snapshotEnabled;
            if (z) {
                pictureSnapshotRenderer.cameraParams.drawTarget(OverlayTarget.PICTURE_SNAPSHOT);
                // The overlay matrix gets only the config orientation, about the same center, not
                // the task rotation.
                Matrix.translateM((float[]) pictureSnapshotRenderer.cameraParams.snapshot.transformMatrix, 0, 0.5f, 0.5f, 0.0f);
                Matrix.rotateM((float[]) pictureSnapshotRenderer.cameraParams.snapshot.transformMatrix, 0, pictureSnapshotRenderer.config.orientation, 0.0f, 0.0f, 1.0f);
                Matrix.translateM((float[]) pictureSnapshotRenderer.cameraParams.snapshot.transformMatrix, 0, -0.5f, -0.5f, 0.0f);
            }
            // Orientation is cleared once the matrices carry it, so any later read of
            // config.orientation sees 0.
            pictureSnapshotRenderer.config.orientation = 0;
            // getTimestamp reports nanoseconds, so dividing by 1000 gives microseconds; for
            // example, 33,000,000 ns becomes 33,000 µs, the value logged and passed to both draws.
            long timestamp = surfaceTexture2.getTimestamp() / 1000;
            Object[] objArr = {"takeFrame:", "timestampUs:", Long.valueOf(timestamp)};
            SnapshotRecorder.LOG.log(1, objArr);
            pictureSnapshotRenderer.previewConfig.draw(timestamp);
            if (z) {
                pictureSnapshotRenderer.cameraParams.render(timestamp);
            }
            CaptureConfig cameraConfig = pictureSnapshotRenderer.config;
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                // On failure, the stream is closed through closeFinally with the original error
                // kept and rethrown; on success, it is closed just after the copy.
                eglSurface.writeTo(byteArrayOutputStream);
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeFinally(byteArrayOutputStream, th);
                }
            }
            byteArrayOutputStream.close();
            cameraConfig.jpegData = byteArray;
            // The EGL surface is released before the environment it was made from, and finish runs
            // only after jpegData is set.
            eglSurface.release();
            pictureSnapshotRenderer.previewConfig.release();
            surfaceTexture.release();
            if (z) {
                pictureSnapshotRenderer.cameraParams.release();
            }
            eglEnvironment.release();
            pictureSnapshotRenderer.finish();
        } catch (Throwable thrown) {
            // Any failure skips the release steps above and leaves run through sneakyThrow, which
            // rethrows the same throwable without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * A camera preview backed by a TextureView. createView inflates the texture layout into the
 * CameraView, registers a surface listener and keeps the inflated container, which getRootView
 * returns. The TextureView itself is returned, and the other methods read it through the inherited
 * view field. applyRotation records the rotation and posts the view update to the view's thread,
 * and onSurfaceReset posts its work the same way.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;

import com.mellarel.lumefilm.R;
import com.otaliastudios.cameraview.CameraView;

import java.util.concurrent.ExecutionException;

public final class TextureViewPreview extends CameraPreviewBase {
    public View textureViewContainer;

    public TextureViewPreview(Context context, CameraView cameraView) {
        super(context, cameraView);
    }

    @Override // unnamed.CameraPreviewBase
    public final View getRootView() {
        return this.textureViewContainer;
    }

    @Override // unnamed.CameraPreviewBase
    public final View createView(Context context, CameraView cameraView) {
        View view = LayoutInflater.from(context).inflate(R.layout.cameraview_texture_view, cameraView, false);
        // Index 0 places the preview beneath the camera view's other children in drawing order.
        cameraView.addView(view, 0);
        TextureView textureView = (TextureView) view.findViewById(R.id.texture_view);
        textureView.setSurfaceTextureListener(new TextureListenerAdapter(this, 0));
        this.textureViewContainer = view;
        return textureView;
    }

    @Override // unnamed.CameraPreviewBase
    public final boolean isAvailable() {
        return true;
    }

    @Override // unnamed.CameraPreviewBase
    public final Object getSurfaceTexture2() {
        return ((TextureView) this.view).getSurfaceTexture();
    }

    @Override // unnamed.CameraPreviewBase
    public final Class getOutputClass() {
        return SurfaceTexture.class;
    }

    @Override // unnamed.CameraPreviewBase
    public final void applyRotation(int rotateValue) {
        this.drawRotation = rotateValue;
        TaskCompletionWrapper taskCompletionSource = new TaskCompletionWrapper();
        ((TextureView) this.view).post(new PreviewRunnable(this, rotateValue, taskCompletionSource, 2));
        try {
            // Blocks the calling thread until the posted runnable completes the task. Interruption
            // and failure are caught, so the method returns either way.
            TaskAwaiter.await(taskCompletionSource.task);
        } catch (InterruptedException | ExecutionException unused) {
        }
    }

    @Override // unnamed.CameraPreviewBase
    public final void onSurfaceReset() {
        ((TextureView) this.view).post(new RuntimeDispatcher(this, 16));
    }
}

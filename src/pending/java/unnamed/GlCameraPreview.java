/*
 * Camera preview drawn through an OpenGL ES 2 surface. onCreateView inflates a layout holding a
 * GLSurfaceView, attaches a renderer and a surface callback, and inserts the layout into the
 * camera view. crop turns the surface and stream aspect ratios into scale factors, and the
 * lifecycle hooks forward to the GL view.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellarel.lumefilm.R;
import com.otaliastudios.cameraview.CameraView;

import java.util.concurrent.CopyOnWriteArraySet;

public final class GlCameraPreview extends CameraPreviewBase {
    /**
     * CopyOnWriteArraySet iterates over a snapshot, so listeners can be added or removed while
     * another thread walks the set.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public FrameRenderer frameHolder;
    public ViewGroup previewGroup;
    public GlFilter2 renderHost;
    /**
     * Scales start at 1, meaning no crop, until crop computes them.
     */
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public SurfaceTexture surfaceTexture;
    public boolean surfaceReady;

    public GlCameraPreview(Context context, CameraView root) {
        super(context, root);
    }

    // Computes the crop scale from the surface and stream aspect ratios.
    @Override
    public final void crop() {
        // All four dimensions must be positive; otherwise the scales keep their old values and no
        // frame is requested.
        if (this.streamWidth > 0 && streamHeight > 0) {
            int surfaceWidth = this.surfaceWidth;
            if (surfaceWidth > 0) {
                int surfaceHeight = this.surfaceHeight;
                if (surfaceHeight > 0) {
                    SizeRatio surfaceRatio = SizeRatio.of(surfaceWidth, surfaceHeight);
                    SizeRatio streamRatio = SizeRatio.of(this.streamWidth, streamHeight);
                    float cropY;
                    float cropX;
                    // For example, a surface ratio of 2.0 against a stream ratio of 1.5 gives
                    // cropY 1.333 and cropX 1, so scaleY is 0.75 and cropping is true; mismatches
                    // within 2 percent do not count as cropping.
                    if (surfaceRatio.toFloat() >= streamRatio.toFloat()) {
                        cropY = surfaceRatio.toFloat() / streamRatio.toFloat();
                        cropX = 1.0F;
                    } else {
                        cropX = streamRatio.toFloat() / surfaceRatio.toFloat();
                        cropY = 1.0F;
                    }
                    cropping = cropX > 1.02F || cropY > 1.02F;
                    scaleX = 1.0F / cropX;
                    scaleY = 1.0F / cropY;
                    ((GLSurfaceView) view).requestRender();
                }
            }
        }
    }

    @Override
    public final Object getOutput() {
        return surfaceTexture;
    }

    @Override
    public final Class getOutputClass() {
        return SurfaceTexture.class;
    }

    @Override
    public final View getRootView() {
        return previewGroup;
    }

    @Override
    public final View onCreateView(Context context, CameraView parent) {
        ViewGroup group = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.cameraview_gl_view, parent, false);
        GLSurfaceView glView = (GLSurfaceView) group.findViewById(R.id.gl_surface_view);
        GlPreviewRenderer renderer = new GlPreviewRenderer(this);
        glView.setEGLContextClientVersion(2);
        glView.setRenderer(renderer);
        // Render only when requested
        glView.setRenderMode(0);
        glView.getHolder().addCallback(new GlSurfaceCallback(this, glView, renderer));
        // Index 0 puts the layout first in drawing order, behind the camera view's other children.
        parent.addView(group, 0);
        previewGroup = group;
        // Returns the GL view itself, while getRootView returns the inflated layout around it.
        return glView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        listeners.clear();
    }

    @Override
    public final void onPause() {
        ((GLSurfaceView) view).onPause();
    }

    @Override
    public final void onResume() {
        ((GLSurfaceView) view).onResume();
    }
}

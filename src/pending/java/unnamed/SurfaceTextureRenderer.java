/*
 * Renders frames that arrive through a SurfaceTexture using a FrameRenderer and a GL filter.
 * onSurfaceCreated builds the filter, renderer and texture, onSurfaceChanged records the size, and
 * onDrawFrame draws only when all of these are present and the size is positive. onFrameAvailable
 * signals waiters on the host's lock.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class SurfaceTextureRenderer implements GlRenderer, SurfaceTexture.OnFrameAvailableListener {
    public final RendererHost host;
    public final CameraAnalysisBinder sizeListener;
    public final SurfaceListener releaseCallback;
    public FrameRenderer renderer;
    public SurfaceTexture surfaceTexture;
    public int width;
    public int height;
    public GlFilter2 filter;

    public SurfaceTextureRenderer(RendererHost host, SurfaceListener releaseCallback, CameraAnalysisBinder sizeListener) {
        this.host = host;
        this.releaseCallback = releaseCallback;
        this.sizeListener = sizeListener;
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // 256 | 16384 is GL_DEPTH_BUFFER_BIT | GL_COLOR_BUFFER_BIT, so the screen is cleared even
        // on calls that then draw nothing.
        GLES20.glClear(256 | 16384);
        FrameRenderer renderer = this.renderer;
        if (renderer == null) return;
        SurfaceTexture st = this.surfaceTexture;
        if (st == null || width <= 0 || height <= 0) return;

        float[] texMatrix = (float[]) renderer.transformMatrix;
        // updateTexImage must come before getTransformMatrix, since the matrix describes the image
        // just latched; the matrix is written straight into the renderer's array.
        st.updateTexImage();
        st.getTransformMatrix(texMatrix);
        // SurfaceTexture timestamps are in nanoseconds; dividing by 1000 gives microseconds, so
        // 33,000,000 becomes 33,000.
        long timestamp = st.getTimestamp() / 1000L;

        renderer.renderFrame(timestamp);
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        FrameSignal signal = this.host.signal;
        SurfaceInitGate gate = RendererHost.lock;
        // onFrameAvailable may run on another thread, so ready is set under the shared lock and
        // notifyAll wakes every thread waiting on it.
        synchronized (gate) {
            signal.ready = true;
            gate.notifyAll();
        }
    }

    // Called when the surface size changes
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);

        this.width = width;
        this.height = height;
        GlFilter2 filter = this.filter;

        if (filter != null) {
            filter.onSizeChanged(width, height);
        }

        // The listener gets the new size boxed, after the filter has been resized.
        sizeListener.invoke(Integer.valueOf(width), Integer.valueOf(height));
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        // White clear color
        GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);

        GlFilter2 previous = this.filter;

        // Setup the filter, we dont have one yet
        if (previous == null) {
            this.filter = new DefaultImageFilter();
        } else {
            // An existing filter is replaced by its copy and the old one destroyed; exceptions
            // from onDestroy are swallowed so setup continues.
            GlFilter2 copy = previous.copy();
            this.filter = copy;

            // Destroy the previous filter
            try {
                Object throwable = previous;
                ((GlFilter2) throwable).onDestroy();
                Object throwable2 = "Ignore";
                DebugLog.debug((String) throwable2);
            } catch (Exception e) {
            }
        }

        // Release the old surface texture if it exists
        SurfaceTexture old = this.surfaceTexture;
        if (old != null) {
            // The listener is detached before release so the old texture no longer calls back into
            // this renderer; releaseCallback then receives null.
            old.setOnFrameAvailableListener(null);
            old.release();

            // Pass null to the release callback
            this.releaseCallback.invoke(null);
            this.surfaceTexture = null;
        }

        // Create a new frame renderer
        FrameRenderer renderer = new FrameRenderer();
        this.renderer = renderer;

        GlFilter2 filter = this.filter;

        // Check the filter exists
        if (filter == null) {
            IllegalStateReporter.fail("Required value was null.");
            return;
        }

        // Set the renderer filter
        renderer.filter = filter;

        // If we got new renderer
        FrameRenderer renderer2 = this.renderer;
        if (renderer2 != null) {
            GlTexture texture = (GlTexture) renderer2.texture;
            // The new SurfaceTexture is bound to the renderer's texture id, so it has to be
            // created after the FrameRenderer.
            SurfaceTexture newSurfTexture = new SurfaceTexture(texture.textureId);
            this.surfaceTexture = newSurfTexture;
            newSurfTexture.setOnFrameAvailableListener(this);

            TaskRunner runner = new TaskRunner(this, 17);
            RendererHost host = this.host;
            host.post(runner);
        } else {
            IllegalStateReporter.fail("Required value was null.");
        }
    }
}

/*
 * A snapshot recorder for a GL camera preview. capture queues a task on the preview's
 * GLSurfaceView so that it runs on the GL rendering thread, and release clears the listener before
 * the base class releases.
 */
package unnamed;

import android.opengl.GLSurfaceView;

public class PictureSnapshotRenderer extends SnapshotRecorder {
    public SnapshotDrawer pictureRenderer;
    public FrameRenderer frameRenderer;
    public final GlCameraPreview viewHolder;
    public CaptureUtils listener;
    public final CaptureOverlay captureOptions;
    public final boolean snapshotEnabled;

    public PictureSnapshotRenderer(CameraConfig2 cameraConfig2, Camera2 camera, GlCameraPreview glCameraPreview, CaptureUtils captureUtils, CaptureOverlay overlay) {
        super(cameraConfig2, camera);
        this.viewHolder = glCameraPreview;
        this.listener = captureUtils;
        this.captureOptions = overlay;
        // True only when an overlay was given and it reports drawing on PICTURE_SNAPSHOT.
        this.snapshotEnabled = overlay != null && overlay.drawsOn(OverlayTarget.PICTURE_SNAPSHOT);
    }

    @Override
    public void release() {
        this.listener = null;
        super.release();
    }

    @Override
    public void capture() {
        SnapshotCaptureAction snapshotGLOwn = new SnapshotCaptureAction(this);
        // surfaceView is cast to GLSurfaceView, so capture needs a GL-backed preview; the queued
        // task runs on the GL thread, not on the calling thread.
        CameraPreviewBase triggerFrame = this.viewHolder;
        ((GLSurfaceView) triggerFrame.surfaceView).queueEvent(new CameraEventTask(25, triggerFrame, false, snapshotGLOwn));
    }
}

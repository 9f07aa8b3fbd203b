/*
 * Handles a single preview frame. It passes the raw bytes, the host's preview size and config
 * values to a YuvToJpegTask on the FallbackCameraThread executor, then hands later frames to
 * host.frames and reconfigures its current buffer.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraPreviewCallback implements Camera.PreviewCallback {

    public final FallbackCamera host;

    public CameraPreviewCallback(FallbackCamera host) {
        this.host = host;
    }

    @Override
    public final void onPreviewFrame(byte[] rawBytes, Camera camera) {
        FallbackCamera host = this.host;
        host.setCallbackEnabled(false);

        CameraConfig config = host.config;
        int displayRotation = config.format;
        Dimensions orientation = (Dimensions) config.size;
        Dimensions size = host.frames.findSize(2);
        if (size == null) {
            IllegalStateReporter.report("Preview stream size should never be null here.");
            return;
        }

        YuvToJpegTask callback = new YuvToJpegTask(this, rawBytes, size, displayRotation,
                orientation);

        final String key = "FallbackCameraThread";
        ThreadPools.getExecutor(key).execute(callback);

        // Replacing this callback with host.frames sends later frames there instead; on the
        // null-size path no swap happens.
        camera.setPreviewCallbackWithBuffer(null);
        camera.setPreviewCallbackWithBuffer(host.frames);

        FrameBuffer buffer = (FrameBuffer) host.frames.getCurrent();
        buffer.configure(host.outputSurface, size, host.frames.bufferCount);
    }
}

/*
 * Bridges CameraX's image-save callback to a suspended continuation. A save error resumes it with
 * a FailureResult2 wrapping the exception, and a successful save resumes it with Unit.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

public final class ImageSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final CancellableContinuation2 continuation;


    public ImageSaveCallback(CancellableContinuation2 cancellableContinuation) {
        super();
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        Object state = this.continuation.getState();
        // Resumes only while the continuation's state is a ChannelSegmentMarker; in any other
        // state the callback does nothing.
        if (state instanceof ChannelSegmentMarker) {
            this.continuation.resumeWith(new FailureResult2(imageCaptureException));
        }
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Object state = this.continuation.getState();
        if (state instanceof ChannelSegmentMarker) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}

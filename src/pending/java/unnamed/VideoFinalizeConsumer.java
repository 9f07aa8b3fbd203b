/*
 * Connects a CameraX recording to a suspended caller: it waits for the Finalize event and resumes
 * the stored continuation with success or with an error.
 */
package unnamed;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

public final class VideoFinalizeConsumer implements Consumer {
    public final CancellableContinuation2 continuation;

    public VideoFinalizeConsumer(CancellableContinuation2 continuation) {
        this.continuation = continuation;
    }

    public final void accept(Object obj) {
        VideoRecordEvent videoRecordEvent = (VideoRecordEvent) obj;
        // Every other VideoRecordEvent type falls through without action; only Finalize can
        // resume.
        if (videoRecordEvent instanceof VideoRecordEvent.Finalize) {
            VideoRecordEvent.Finalize finalize = (VideoRecordEvent.Finalize) videoRecordEvent;
            boolean hasError = finalize.hasError();
            CancellableContinuation2 continuation = this.continuation;
            // Resume only while the continuation is still active.
            if (!hasError) {
                if (continuation.getState() instanceof ChannelSegmentMarker) {
                    // A successful finalize resumes with UnitValue.INSTANCE, which carries no
                    // data.
                    continuation.resumeWith(UnitValue.INSTANCE);
                    return;
                }
            } else if (continuation.getState() instanceof ChannelSegmentMarker) {
                // The failure wraps an IllegalStateException, whose message is built from
                // "VideoCapture " and finalize.getError(), in a FailureResult2, so the resumed
                // caller receives a failure instead of a value.
                IllegalStateException error = new IllegalStateException(Messages.concat("VideoCapture ", finalize.getError()));
                continuation.resumeWith(new FailureResult2(error));
            }
        }
    }

}

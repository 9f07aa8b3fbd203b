/*
 * Connects a Media3 Transformer export to a waiting continuation. On completion or error, it first
 * runs the interface's default handler, then cancels the transformer, then resumes the
 * continuation. It resumes with Unit.INSTANCE on success, or with a FailureResult2 wrapping the
 * ExportException on error. The resumed flag in the shared state is checked and set before
 * resuming, so a later callback with the same state resumes nothing.
 */
package unnamed;

import androidx.media3.transformer.Composition;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.Transformer;

public final class TransformerListener implements Transformer.Listener {
    public final Transformer transformer;
    public final AuthContinuationState state;
    public final ResumableContinuation continuation;

    public TransformerListener(Transformer transformer, AuthContinuationState toastState, ResumableContinuation cancellableContinuation) {
        this.transformer = transformer;
        this.state = toastState;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onCompleted(Composition composition, ExportResult exportResult) {
        Transformer.Listener.super.onCompleted(composition, exportResult);
        // Cancelling comes before the resume, so the caller continues only after the transformer
        // has been told to stop.
        this.transformer.cancel();
        AuthContinuationState toastState = this.state;
        if (!toastState.resumed) {
            // The flag is set before resumeWith, so code run by the resume sees it already set.
            toastState.resumed = true;
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        Transformer.Listener.super.onError(composition, exportResult, exportException);
        this.transformer.cancel();
        AuthContinuationState toastState = this.state;
        if (!toastState.resumed) {
            toastState.resumed = true;
            // The error case resumes with a failure value rather than throwing, leaving the caller
            // to unwrap the ExportException.
            this.continuation.resumeWith(new FailureResult2(exportException));
        }
    }
}

/*
 * Bridges a media3 Transformer export to a waiting continuation. On completion the continuation
 * resumes with a unit value, and on error with an ExportFailure wrapping the exception. Both paths
 * cancel the transformer first, then check and set the shared ResumeGuard, so the continuation is
 * resumed at most once whichever callback arrives first.
 */
package com.mellarel.lumefilm.component.transformer;

import androidx.media3.transformer.Composition;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.Transformer;

import unnamed.ExportFailure;
import unnamed.ResumeGuard;
import unnamed.TransformContinuation;
import unnamed.UnitValue;

public final class VideoUtilsKt$applyTransformation$2$1 implements Transformer.Listener {
    public final TransformContinuation continuation;

    /**
     * Holds the done flag that both callbacks check before resuming.
     */
    public final ResumeGuard resumed;

    public final Transformer transformer;

        public VideoUtilsKt$applyTransformation$2$1(Transformer transformer, ResumeGuard resumeGuard, TransformContinuation transformContinuation) {
        super();
        this.transformer = transformer;
        this.resumed = resumeGuard;
        this.continuation = transformContinuation;
    }

    @Override // androidx.media3.transformer.Transformer.Listener
        public void onCompleted(Composition composition, ExportResult exportResult) {
        Transformer.Listener.super.onCompleted(composition, exportResult);
        // Cancel runs before the resume, so the transformer is already stopped when the
        // continuation is resumed.
        this.transformer.cancel();
        ResumeGuard resumeGuard = this.resumed;
        if (!resumeGuard.done) {
            resumeGuard.done = true;
            this.continuation.resumeWith(UnitValue.INSTANCE);
        }
    }

    @Override
        public void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        Transformer.Listener.super.onError(composition, exportResult, exportException);
        this.transformer.cancel();
        ResumeGuard resumeGuard = this.resumed;
        if (!resumeGuard.done) {
            resumeGuard.done = true;
            // The exception is wrapped rather than thrown, so the failure reaches the waiting code
            // as the resume value.
            ExportFailure failure = new ExportFailure(exportException);
            this.continuation.resumeWith(failure);
        }
    }
}

/*
 * Turns ImageCapture's save callbacks into a coroutine resumption: a successful save resumes with
 * Unit, and an error resumes with the ImageCaptureException, which takeImage then throws.
 */
package com.mellarel.lumefilm.feature.camera.presentation.composables.camerax

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class TakeImageCallback(
    private val continuation: CancellableContinuation<Unit>,
) :
    ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {
        // The isActive check skips a continuation that was already cancelled or resumed.
        if (continuation.isActive) {
            continuation.resumeWithException(exception)
        }
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}

/*
 * Saves the current crop from a CropImageView as a WebP file under app-cropped-images in the app's
 * files directory. It first creates that directory on the IO dispatcher, then registers a
 * CropCompleteListener that receives the output file, the UI state holders and the completion
 * callback. Only after that does it pass the file's URI, a WebP format and quality 100 to the
 * view's i call, and only when D is non-null; otherwise it logs an error.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CropImageSaver(
    private val context: Context,
    private val cropView: CropImageView,
    private val cropOptions: ToastHelper,
    private val coroutineScope: CoroutineScope,
    private val cropResult: MutableState<Any?>,
    private val cropStateHolder: StateHolderViewModel,
    private val onComplete: (Any?) -> Unit,
    private val pendingUris: Set<Any?>,
    private val isSaving: MutableState<Boolean>,
) {
    suspend fun save() {
        val croppedDir = FileUtils.resolve(context.filesDir, "app-cropped-images")

        // The result of mkdirs is ignored, so an already existing directory is not treated as a
        // failure.
        withContext(Dispatchers.IO) {
            croppedDir.mkdirs()
        }

        // The name comes from the current session key, so repeat saves under the same key resolve
        // to the same path.
        val outFile = FileUtils.resolve(croppedDir, "${currentSessionKey()}.webp")

        // Set the crop image complete listener to save the cropped image
        cropView.setOnCropImageCompleteListener(
            CropCompleteListener(
                view = cropView,
                cropOptions = cropOptions,
                coroutineScope = coroutineScope,
                cropResult = cropResult,
                context = context,
                outFile = outFile,
                stateHolder = cropStateHolder,
                onComplete = onComplete,
                pendingUris = pendingUris,
                isSaving = isSaving
            )
        )

        val uri = Uri.fromFile(outFile)
        // Same version split as elsewhere: lossy WebP from API 30, the plain WEBP constant before
        // it.
        val saveCompressFormat = if (Build.VERSION.SDK_INT >= 30) {
            ThrowingCasts.getWebpLossyFormat()
        } else {
            Bitmap.CompressFormat.WEBP
        }

        // Save the cropped image (perform a save if possible)

        if (cropView.D != null) {
            cropView.i(
                uri,
                saveCompressFormat,
                100
            )
        } else {
            ErrorLog.log("mOnCropImageCompleteListener is not set")
        }
    }
}

/*
 * Saves an edited image or live photo, refreshes a media picker's list after local media loads,
 * and uploads a user avatar. The save path reads the view model's UI state once and builds filters
 * and optional overlay parameters from it. It renders with the view model's renderer, then passes
 * the result to its media saver. Results and most failures are reported by appending events to
 * uiState rather than by throwing. The avatar upload decodes the image, crops it square, writes a
 * JPEG to the cache directory, fetches upload parameters and uploads with a stored token,
 * returning an Outcome.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import com.mellarel.lumefilm.base.data.data.UploadParamsData
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal suspend fun CoroutineScope.saveEditedMedia(
    viewModel: ImageEditViewModel,
    path: String,
    imageBitmap: ImageBitmap,
) {
    // The state is read once, so changes made to uiState while rendering runs do not affect this
    // save.
    val uiState = viewModel.uiState.value
    val editConfig = ImageEditViewModel.createEditConfig(uiState)
    val filters = editConfig.buildFilters()
    val transform = uiState.canvasTransform
    val overlays = uiState.overlays
    // Overlays are only rendered when the canvas has a transform applied
    val overlayParams = if (overlays.isNotEmpty() && transform != CanvasTransform.Identity) {
        OverlayParams(transform, overlays)
    } else {
        null
    }
    val mediaType = uiState.mediaType
    logInfo(
        "Image save",
        "${mediaType.ordinal}\n${filters.joinToString("&")}\n${overlayParams?.overlays?.joinToString("&")}\n"
    )
    when (mediaType) {
        MediaType.Image -> {
            val rendered: Bitmap = try {
                val source = viewModel.bitmapLoader.loadBitmap(path)
                // Small sources are replaced by the in-memory image
                val input = if (min(source.width, source.height) < 600) imageBitmap.asAndroidBitmap() else source
                // The output size always comes from imageBitmap, whichever input was chosen.
                viewModel.renderer.renderImage(filters, input, imageBitmap.width, imageBitmap.height, overlayParams)
            } catch (e: Throwable) {
                if (e is OutOfMemoryError) {
                    logInfo("Image save", "OOM")
                } else {
                    logError("Image save", e)
                }
                val preview = viewModel.previewImage
                // With overlays present or no preview available, the failure is reported and the
                // function returns without saving anything.
                if (overlayParams != null || preview == null) {
                    viewModel.uiState.update { it.copy(events = it.events + SaveFailedEvent(e)) }
                    return
                }
                // Fall back to the preview when nothing else has to be drawn on it
                preview.asAndroidBitmap()
            }
            // This is reached only after rendering succeeded or the preview fallback was taken.
            viewModel.prepareForSave()
            when (val result = viewModel.mediaSaver.saveImage(editConfig, rendered)) {
                is Outcome.Success -> viewModel.uiState.update {
                    it.copy(events = it.events + MediaSavedEvent(result.value))
                }
                is Outcome.Failure -> viewModel.uiState.update {
                    it.copy(events = it.events + SaveFailedEvent(result.error))
                }
            }
        }

        MediaType.LivePhoto -> {
            val renderedPath: String = try {
                viewModel.renderer.renderLivePhoto(
                    path,
                    filters = filters,
                    width = viewModel.canvasSize.width,
                    height = viewModel.canvasSize.height,
                    overlayParams = overlayParams,
                )
            } catch (e: Throwable) {
                // If the scope was cancelled, this throws, so a cancelled save posts no failure
                // event.
                ensureActive()
                if (e is OutOfMemoryError) {
                    logInfo("LivePhoto save", "OOM")
                } else {
                    logError("LivePhoto save", e)
                }
                viewModel.uiState.update { it.copy(events = it.events + SaveFailedEvent(e)) }
                return
            }
            viewModel.prepareForSave()
            when (val result = viewModel.mediaSaver.saveLivePhoto(renderedPath, viewModel.livePhotoTimestamp)) {
                is Outcome.Success -> viewModel.uiState.update {
                    it.copy(events = it.events + MediaSavedEvent(result.value))
                }
                is Outcome.Failure -> viewModel.uiState.update {
                    it.copy(events = it.events + SaveFailedEvent(result.error))
                }
            }
        }
    }
}

internal suspend fun MediaPickerViewModel.onLocalMediasLoaded(medias: List<LocalMedia>) {
    val items = medias.map { PickerMedia(it) }
    state.update { current ->
        current.copy(
            medias = items,
            showLocalStorageWarning = if (items.isNotEmpty()) {
                // A null flag value counts as enabled, because only an explicit false hides the
                // warning; an empty list never shows it.
                featureFlags.getBoolean("media_picker_live_photo_local_storage_warning") != false
            } else {
                false
            },
        )
    }
}

internal suspend fun CoroutineScope.uploadAvatar(
    repository: UserRepository,
    path: String,
): Outcome<String> =
    try {
        val source = repository.bitmapLoader.get().loadBitmap(path, 256, 256, false)
        val avatar = repository.renderer.get().cropToAspectRatio(source, 1f)
        val file = File(repository.context.cacheDir, "avatar_to_upload.jpg")
        file.prepareForWrite()
        FileOutputStream(file).use { avatar.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // Only a separate cropped bitmap is recycled; when cropping returns the source itself, it
        // is left alone.
        if (avatar !== source) {
            avatar.recycle()
        }
        // A missing or empty file throws IllegalArgumentException, which the catch below turns
        // into a failure.
        require(file.exists() && file.length() > 0L)
        val params: UploadParamsData = retry(3) { repository.fetchUploadParams() }
        val uploader = FileUploader.instance
        // A token flow that completes without emitting throws IllegalStateException here.
        val token = checkNotNull(repository.preferences.stringFlow("token").firstOrNull())
        val response = uploader.upload(file, params.key, params.url, token)
        // A response that is not valid JSON throws JSONException, which is also handled below.
        Outcome.Success(JSONObject(response).optString("headImg"))
    } catch (e: Exception) {
        // Only Exceptions are caught here, so Errors such as OutOfMemoryError propagate, unlike in
        // the save path.
        handleFailure("User avatar", e, e)
    }

package unnamed

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.palette.graphics.Palette
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.playground.presentation.GlassPaletteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

suspend fun loadGlassPalette(
    owner: GlassPaletteViewModel,
    bitmap: Bitmap,
    scope: CoroutineScope
) {
    val refObj = owner.uiState
    try {
        // Compare-and-set loop that retries on the latest value if another writer got in first,
        // keeping their other fields.
        while (true) {
            val old = refObj.value
            val updated = old.copy(
                swatches = emptyList()
            )
            if (refObj.compareAndSet(old, updated)) break
        }

        val extracted = extractPalette(bitmap)
        val options = extracted.map { ColorOption2(it.first.value.toLong(), it.second) }

        // The fifth extracted color if at least five exist, otherwise null.
        val lightColor = options.getOrNull(4)?.color?.let { Color(it.toULong()) }
        // The accent uses that color only when the state holds a bitmap.
        while (true) {
            val old = refObj.value
            val updated = old.copy(
                fill = ColorFill((if (old.image != null && lightColor != null) lightColor else Color.Unspecified).value.toLong()),
                swatches = options,
                amount = Float.NaN
            )
            if (refObj.compareAndSet(old, updated)) break
        }
    } catch (e: Exception) {
        scope.ensureActive()
        Log.e("GlassPaletteLoad", "palette", e)
    }
}

/** The view model's palette job: [loadGlassPalette] in the job's own scope. */
fun paletteExtraction(owner: GlassPaletteViewModel, bitmap: Bitmap): suspend CoroutineScope.() -> Unit =
    { loadGlassPalette(owner, bitmap, this) }

/**
 * The view model's image-fill job: the photo's subject is cut out (BitmapProcessor's selfie mask),
 * kept for later picks and shown as the glass's fill. A failed cut leaves the fill as it was.
 */
fun imageExtraction(owner: GlassPaletteViewModel, bitmap: Bitmap): suspend CoroutineScope.() -> Unit = {
    try {
        val extracted = owner.repository.processBitmap(bitmap)
        if (extracted != null) {
            owner.extractedBitmap = extracted
            owner.uiState.update { it.copy(fill = ImageFill(extracted)) }
        }
    } catch (e: Exception) {
        ensureActive()
        Log.e("GlassPaletteLoad", "image", e)
    }
}

/**
 * The photo's colours, each with its hex text: the dominant, vibrant, muted, dark vibrant and dark
 * muted swatches first, then every other swatch, without repeats.
 */
fun extractPalette(bitmap: Bitmap): List<Pair<Color, String>> {
    val palette = Palette.Builder(bitmap).generate()
    val colorList = mutableListOf<Int>()
    listOf(palette.dominantSwatch, palette.vibrantSwatch, palette.mutedSwatch, palette.darkVibrantSwatch, palette.darkMutedSwatch)
        .forEach { swatch -> swatch?.rgb?.let { if (!colorList.contains(it)) colorList.add(it) } }
    palette.swatches.map { it.rgb }.filter { !colorList.contains(it) }.forEach { colorList.add(it) }
    return colorList.map { Color(it) to String.format("#%06X", it and 0xFFFFFF) }
}

/** The preview's palette job: the shown image (a path or the bundled preview) at the card's size. */
fun previewTask(owner: PreviewViewModel, image: Any): suspend CoroutineScope.() -> Unit = {
    val bitmap = owner.repository.load(image, owner.version, owner.frameCount)
    val swatches = bitmap?.let { b -> extractPalette(b).map { ColorOption2(it.first.value.toLong(), it.second) } }.orEmpty()
    owner.state.update { ScreenState10.copy(it, null, swatches, null, 5) }
}

/** Saves what the card's layer shows into the gallery and tells how it went. */
suspend fun GlassPaletteViewModel.saveImage(context: android.content.Context, graphicsLayer: GraphicsLayer, toaster: ToastHelper) {
    try {
        DefaultArgsBridge(context).save(graphicsLayer.toImageBitmap().asAndroidBitmap())
        toaster.showResource(R.string.profile_work_saved)
    } catch (e: Exception) {
        toaster.showError(e)
    }
}

/** The preview's save job: the card's layer into the gallery, the outcome into the state. */
fun previewSaveTask(owner: PreviewViewModel): suspend CoroutineScope.() -> Unit = {
    val result = try {
        Success(owner.repository.save(owner.previewLayer!!.toImageBitmap().asAndroidBitmap()))
    } catch (e: Exception) {
        RottenFailure(e)
    }
    owner.state.update { ScreenState10.copy(it, null, null, result, 3) }
}

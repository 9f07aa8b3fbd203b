/*
 * Applies a pending image to sticker layers, restores their saved overlay transforms and extracts
 * a colour palette from the base layer. When isDownloadQr is set, it consumes
 * styleMaskView.pendingUri and selectedIndex and then clears both. That pass also writes layerUris
 * and layerBitmaps and drops layerTransforms for each target layer. The transform pass that
 * follows reads the same layerTransforms, so layers just given the new image keep their current
 * overlay state. The result is published to modelColor, and onSet runs last.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.children
import androidx.palette.graphics.Palette
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

suspend fun layerPalette(
    isDownloadQr: Boolean,
    styleMaskView: StickerExporter,
    modelImageView: PinchZoomLayout,
    onSet: (() -> Unit)?,
    modelColor: MutableStateFlow<List<Int>?>
) {
    if (isDownloadQr) {
        // checkNotNull throws IllegalStateException if no image is pending.
        val uri = checkNotNull(styleMaskView.pendingUri)
        val frame = modelImageView.frame
        val targets = if (frame != null && frame.applyToAll) {
            modelImageView.children.filterIsInstance<TransformableImageView>().toList()
        } else {
            // Without an apply-to-all frame, only the child at selectedIndex is updated; an index
            // with no TransformableImageView gives an empty list.
            val iv = modelImageView.getChildAt(styleMaskView.selectedIndex) as? TransformableImageView
            listOfNotNull(iv)
        }
        targets.forEach { iv ->
            val layer = iv.layer ?: return@forEach
            styleMaskView.layerUris[layer] = uri
            styleMaskView.layerTransforms.remove(layer)

            val processed = styleMaskView.renderBitmap(iv, uri, false)

            if (processed != null) {
                styleMaskView.layerBitmaps[layer] = processed
                // A layer that rendered successfully must already have a sticker bitmap, or
                // checkNotNull throws.
                val original = checkNotNull(styleMaskView.stickerBitmaps[layer])
                iv.setImage(null, original, processed)
            }
        }

        // Clearing these stops a later call from reapplying the same image.
        styleMaskView.selectedIndex = -1
        styleMaskView.pendingUri = null
    }
    // 恢复 overlay 视觉状态（extraScale, extraXPercent, extraYPercent，cameraZPercent）
    modelImageView.children.filterIsInstance<TransformableImageView>().forEach { iv ->
        val layer = iv.layer ?: return@forEach
        // Each stored transform holds at least four values, in the order scale, X percent, Y
        // percent, camera Z percent.
        val transform = styleMaskView.layerTransforms[layer] ?: return@forEach
        val extraScale = transform[0]
        val extraXPercent = transform[1]
        val extraYPercent = transform[2]
        val cameraZPercent = transform[3]
        iv.extraScale = extraScale
        iv.extraXPercent = extraXPercent
        iv.extraYPercent = extraYPercent
        iv.cameraZPercent = cameraZPercent
        iv.invalidate()
    }

    // 取第一个带图层的视图，用该图层的位图提取颜色
    val baseLayerFront = modelImageView.children.filterIsInstance<TransformableImageView>().firstNotNullOfOrNull {
        it.layer
    }
    // If there is no layered view or its layer has no bitmap, modelColor keeps its previous value.
    if (baseLayerFront != null) {
        val baseBitmap = styleMaskView.layerBitmaps[baseLayerFront]
        if (baseBitmap != null) {
            val colors: List<Int> = try {
                val palette = Palette.Builder(baseBitmap).generate()
                val colorList = mutableListOf<Int>()
                // 优先级顺序：Dominant > Vibrant > Muted > DarkVibrant > DarkMuted
                palette.dominantSwatch?.rgb?.let { color -> if (!colorList.contains(color)) colorList.add(color) }
                palette.vibrantSwatch?.rgb?.let { color -> if (!colorList.contains(color)) colorList.add(color) }
                palette.mutedSwatch?.rgb?.let { color -> if (!colorList.contains(color)) colorList.add(color) }
                palette.darkVibrantSwatch?.rgb?.let { color -> if (!colorList.contains(color)) colorList.add(color) }
                palette.darkMutedSwatch?.rgb?.let { color -> if (!colorList.contains(color)) colorList.add(color) }
                // 添加所有可用的 swatches（去重）
                palette.swatches.map { it.rgb }
                    .filter { !colorList.contains(it) }
                    .forEach { colorList.add(it) }
                colorList
            } catch (e: Exception) {
                // A palette failure still publishes an empty list, which replaces any earlier
                // colours.
                emptyList()
            }
            modelColor.update { colors }
        }
    }
    modelImageView.setBackgroundColor(Color.White.toArgb())
    styleMaskView.currentFrame.value = null
    if (onSet != null) onSet()
}

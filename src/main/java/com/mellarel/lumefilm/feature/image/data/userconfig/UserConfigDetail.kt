package com.mellarel.lumefilm.feature.image.data.userconfig

import com.mellarel.lumefilm.feature.image.data.ImageTextStyleLoader
import kotlinx.coroutines.CoroutineScope
import unnamed.Adjustment
import unnamed.ColorIdHolder
import unnamed.EditFilter
import unnamed.EditState
import unnamed.FilterState2
import unnamed.ImageResourceRepository
import unnamed.ImageTextStickerEntity
import unnamed.LabelStyle
import unnamed.ReferenceColor
import unnamed.Success

/**
 * A saved custom preset's settings as UserConfigLoader reads them from the row's detail JSON
 * (UserConfigDetailData): the filter (id, where it comes from, its category, name and download
 * url), its intensity, the adjustments, the HSL, a reference image's colours (each null when
 * none was saved) and the text stickers (their style and font by catalogue id and pack URL).
 */
data class UserConfigDetail(
    val filterId: Long?,
    val filterSource: Int?,
    val filterCategoryId: Long?,
    val filterName: String?,
    val filterDownloadUrl: String?,
    val filterIntensity: Float,
    val adjustments: List<Adjustment>,
    val hsl: FilterState2? = null,
    val referenceColor: ReferenceColor? = null,
    val textStickers: List<UserConfigDetailData.TextSticker> = emptyList(),
)

/**
 * The edit this preset makes of [base]: its filter with its intensity, its adjustments, its HSL and
 * its reference colours, and its [texts] (textItems' stickers) in place of the picture's when it
 * has any.
 */
fun UserConfigDetail.toEditState(base: EditState, texts: List<Any> = emptyList()): EditState {
    val id = filterId
    val filter = if (id != null) EditFilter(id, filterCategoryId ?: 0L, filterName ?: "") else null
    return base.copy(filter = filter, filterIntensity = filterIntensity, adjustments = adjustments, hsl = hsl, referenceColor = referenceColor,
        textItems = texts.ifEmpty { base.textItems })
}

/**
 * The preset's text stickers as the editor's, each with its style's pack loaded again from its URL
 * (ImageTextStyleLoader) and that style's font, else the saved font's id; a style that can't be
 * loaded leaves its text plain.
 */
suspend fun UserConfigDetail.textItems(repository: ImageResourceRepository, scope: CoroutineScope): List<ImageTextStickerEntity> {
    val now = System.currentTimeMillis()
    return textStickers.mapIndexed { index, sticker ->
        val url = sticker.styleDownloadUrl
        val style = if (url == null) null else (ImageTextStyleLoader(sticker.styleId ?: 0L, 0L, repository, url).invoke(scope) as? Success)?.value as? LabelStyle
        ImageTextStickerEntity(
            now + index, sticker.text, sticker.color, sticker.alpha, sticker.alignment, sticker.rotation, sticker.scale,
            sticker.width, sticker.aspectRatio, sticker.centerX, sticker.centerY, style,
            style?.fontFamily ?: sticker.fontId?.let { ColorIdHolder(it, null) }, true,
        )
    }
}

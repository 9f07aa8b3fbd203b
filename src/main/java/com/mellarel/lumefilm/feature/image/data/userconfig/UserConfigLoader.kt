package com.mellarel.lumefilm.feature.image.data.userconfig

import androidx.room.util.performSuspending
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.AdLogger
import unnamed.RottenFailure
import unnamed.StyleQuery
import unnamed.Success
import unnamed.UserConfigEntity
import unnamed.FilterState2 as HslAdjustment
// pending: image-editor (TextStickerConfig is declared by no file, and the saved stickers hold none of its font path, stroke, shadow or spacing: they come back as UserConfigDetail.textStickers, their style by its pack) | import unnamed.TextStickerConfig

internal class UserConfigLoader(
    private val repository: UserConfigRepository,
    private val configId: Long,
) {
    /**
     * Never throws an ordinary exception. A missing row, a read error or bad JSON is logged and
     * returned as RottenFailure in place of Success.
     */
    suspend fun load(scope: CoroutineScope): Any = try {
        // A missing row is turned into an exception so it is reported the same way as a failed
        // read.
        val config = performSuspending(
            repository.database,
            true,
            false
        ) { connection -> StyleQuery(configId, 25).invoke(connection) } as UserConfigEntity? ?: throw IllegalStateException("No config")
        val jsonData = Moshi.Builder().build()
            .adapter(UserConfigDetailData::class.java)
            .fromJson(config.detail)
        val filterId = jsonData?.filterId
        val filterSource = jsonData?.filterSource
        val filterCategoryId = jsonData?.filterCategoryId
        val filterName = jsonData?.filterName
        val filterDownloadUrl = jsonData?.filterDownloadUrl
        // If the JSON parses to null, the defaults are full intensity and empty lists.
        val filterIntensity = jsonData?.filterIntensityMultiplier ?: 1f
        val adjustments = jsonData?.adjustments?.toEffects(1f) ?: emptyList()
// pending: image-editor (the saved detail has no colour grading; no file declares colorGrading) |         val colorGrading = jsonData?.colorGrading()
        // 27 HSL values, then 40 palette values, then the skin value
        val hsl = if (jsonData != null && jsonData.hsl.size >= 68) {
            val values = jsonData.hsl
            // With fewer than 68 values there is no HSL. subList's end is exclusive, so the last
            // value goes only to skin. With exactly 68 values the palette gets indices 27..66, and
            // any values past 68 also land in the palette part.
            HslAdjustment(
                values.take(27),
                values.subList(27, values.lastIndex),
                jsonData.hslColors,
                values.last()
            )
        } else {
            null
        }
// pending: image-editor (the saved detail has no filter position, and its stickers none of TextStickerConfig's font path, text colour and alpha, stroke, shadow or spacing: they are read below as UserConfigDetail.textStickers) |         val positionX = jsonData?.positionX ?: 0.5f
// pending: image-editor |         val positionY = jsonData?.positionY ?: 0.5f
// pending: image-editor |         val textStickers = jsonData?.textStickers?.map {
// pending: image-editor |             TextStickerConfig(
// pending: image-editor |                 it.text,
// pending: image-editor |                 it.fontId,
// pending: image-editor |                 it.fontPath,
// pending: image-editor |                 it.textColor,
// pending: image-editor |                 it.textAlpha,
// pending: image-editor |                 it.strokeColor,
// pending: image-editor |                 it.strokeWidth,
// pending: image-editor |                 it.shadowColor,
// pending: image-editor |                 it.alignment,
// pending: image-editor |                 it.letterSpacing,
// pending: image-editor |                 it.lineSpacing,
// pending: image-editor |                 it.centerX,
// pending: image-editor |                 it.centerY,
// pending: image-editor |                 it.scale,
// pending: image-editor |                 it.rotation
// pending: image-editor |             )
// pending: image-editor |         } ?: emptyList()
        Success(
            UserConfigDetail(
                filterId,
                filterSource,
                filterCategoryId,
                filterName,
                filterDownloadUrl,
                filterIntensity,
                adjustments,
                hsl,
                jsonData?.toRctSettings(),
                jsonData?.textStickers ?: emptyList(),
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AdLogger.logError("UserConfig get", e)
        RottenFailure(e)
    }
}

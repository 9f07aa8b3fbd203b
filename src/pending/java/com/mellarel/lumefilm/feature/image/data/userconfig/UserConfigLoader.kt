package com.mellarel.lumefilm.feature.image.data.userconfig

import androidx.room.util.DBUtil
import kotlinx.coroutines.CoroutineScope
import unnamed.HslAdjustment
import unnamed.JsonConfig
import unnamed.JsonConverter
import unnamed.StatementByIdReader
import unnamed.Success
import unnamed.TextStickerConfig
import unnamed.UserConfig
import unnamed.UserConfigEntity
import unnamed.reportFailure

internal class UserConfigLoader(
    private val repository: UserConfigRepository,
    private val configId: Long,
) {
    /**
     * Never throws an ordinary exception. A missing row, a read error or bad JSON goes to
     * reportFailure, and that result is returned in place of Success.
     */
    suspend fun load(scope: CoroutineScope): Any = try {
        // A missing row is turned into an exception so it is reported the same way as a failed
        // read.
        val config = DBUtil.performSuspending(
            repository.database.db,
            true,
            false,
            StatementByIdReader(configId, 25)
        ) as UserConfigEntity? ?: throw IllegalStateException("No config")
        val jsonData = JsonConverter(JsonConfig(2, 0.toByte()))
            .adapter(UserConfigDetailData::class.java)
            .fromJson(config.filterSource)
        val filterId = config.filterId
        val filterType = jsonData?.filterType
        val serverFilterId = jsonData?.filterId
        val filterName = jsonData?.filterName
        val textureId = jsonData?.textureId
        val texturePath = jsonData?.texturePath
        // If the JSON parses to null, the defaults are full intensity, a centered position and
        // empty lists.
        val filterIntensity = jsonData?.filterIntensity ?: 1f
        val adjustments = jsonData?.adjustments?.toValueList(1f) ?: emptyList()
        val colorGrading = jsonData?.colorGrading()
        // 27 HSL values, then 40 palette values, then the skin value
        val hsl = if (jsonData != null && jsonData.hslValues.size >= 68) {
            val values = jsonData.hslValues
            // With fewer than 68 values there is no HSL. subList's end is exclusive, so the last
            // value goes only to skin. With exactly 68 values the palette gets indices 27..66, and
            // any values past 68 also land in the palette part.
            HslAdjustment(
                values.take(27),
                values.subList(27, values.lastIndex),
                jsonData.paletteColors,
                values.last()
            )
        } else {
            null
        }
        val positionX = jsonData?.positionX ?: 0.5f
        val positionY = jsonData?.positionY ?: 0.5f
        val textStickers = jsonData?.textStickers?.map {
            TextStickerConfig(
                it.text,
                it.fontId,
                it.fontPath,
                it.textColor,
                it.textAlpha,
                it.strokeColor,
                it.strokeWidth,
                it.shadowColor,
                it.alignment,
                it.letterSpacing,
                it.lineSpacing,
                it.centerX,
                it.centerY,
                it.scale,
                it.rotation
            )
        } ?: emptyList()
        Success(
            UserConfig(
                filterId,
                filterType,
                serverFilterId,
                filterName,
                textureId,
                texturePath,
                filterIntensity,
                colorGrading,
                adjustments,
                hsl,
                positionX,
                positionY,
                textStickers
            )
        )
    } catch (e: Exception) {
        reportFailure(scope, "UserConfig get", e, e)
    }
}

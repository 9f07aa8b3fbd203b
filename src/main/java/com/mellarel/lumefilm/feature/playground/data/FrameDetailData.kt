/*
 * Describes a frame layout decoded by Moshi: required fill images plus optional sticker images,
 * colour items, text and glass entries. The parent's generated adapter calls each nested type's
 * generated adapter.
 */
package com.mellarel.lumefilm.feature.playground.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * fillImages has no default, so the adapter throws JsonDataException if it is missing or null. The
 * other lists fall back to empty.
 */
@JsonClass(generateAdapter = true)
data class FrameDetailData(
    @Json(name = "fillImages") val fillImages: List<FillImage>,
    @Json(name = "stickerImages") val stickerImages: List<StickerImage> = emptyList(),
    @Json(name = "scaleType") val scaleType: Int = 2,
    @Json(name = "isBatchChangeImage") val isBatchChangeImage: Int = 1,
    @Json(name = "stickerColor") val stickerColor: StickerColor? = null,
    @Json(name = "stickerText") val stickerText: List<StickerText> = emptyList(),
    @Json(name = "stickerGlass") val stickerGlass: List<StickerGlass> = emptyList()
) {
    /**
     * name, index and scaleRatio are required. The other numeric fields default to zero, except
     * fillShowType, which defaults to 1.
     */
    @JsonClass(generateAdapter = true)
    data class FillImage(
        @Json(name = "name") val name: String,
        @Json(name = "index") val index: Int,
        @Json(name = "scaleRatio") val scaleRatio: Float,
        @Json(name = "rotation") val rotation: Float = 0f,
        @Json(name = "blur") val blur: Float = 0f,
        @Json(name = "flipHorizontalRotation") val flipHorizontalRotation: Float = 0f,
        @Json(name = "isFlipHorizontal") val isFlipHorizontal: Int = 0,
        @Json(name = "isFlipVertical") val isFlipVertical: Int = 0,
        @Json(name = "displacementImage") val displacementImage: String? = null,
        @Json(name = "displacementHorizontalScale") val displacementHorizontalScale: Float = 0f,
        @Json(name = "displacementVerticalScale") val displacementVerticalScale: Float = 0f,
        @Json(name = "fillShowType") val fillShowType: Int = 1
    )

    /**
     * blendMode stays null when omitted, while name and index must be present.
     */
    @JsonClass(generateAdapter = true)
    data class StickerImage(
        @Json(name = "name") val name: String,
        @Json(name = "index") val index: Int,
        @Json(name = "blendMode") val blendMode: String? = null
    )

    /**
     * Items sit under the JSON key "list", and an object without it decodes to an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class StickerColor(
        @Json(name = "list") val list: List<Item> = emptyList()
    ) {
        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "name") val name: String,
            @Json(name = "index") val index: Int
        )
    }

    /**
     * coordinate and defaultColor are required, and nothing here checks the coordinate list's
     * length.
     */
    @JsonClass(generateAdapter = true)
    data class StickerText(
        @Json(name = "coordinate") val coordinate: List<Float>,
        @Json(name = "index") val index: Int,
        @Json(name = "defaultText") val defaultText: String = "",
        @Json(name = "defaultColor") val defaultColor: String,
        @Json(name = "fontId") val fontId: Int = 0,
        @Json(name = "fontUrl") val fontUrl: String? = null,
        @Json(name = "alignment") val alignment: String? = null,
        @Json(name = "textType") val textType: Int = 1
    )

    /**
     * All three fields are required, so one incomplete glass entry fails the whole parse.
     */
    @JsonClass(generateAdapter = true)
    data class StickerGlass(
        @Json(name = "coordinate") val coordinate: List<Float>,
        @Json(name = "cornerRadius") val cornerRadius: Float,
        @Json(name = "index") val index: Int
    )
}

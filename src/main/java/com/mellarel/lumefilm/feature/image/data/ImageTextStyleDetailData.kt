package com.mellarel.lumefilm.feature.image.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
// pending: image-editor (used by toRenderConfig below) | import unnamed.ColorParser
// pending: image-editor | import unnamed.ThreeDEdgeParams
// pending: image-editor | import unnamed.ThreeDRenderParams
// pending: image-editor | import unnamed.ThreeDShadowParams

/**
 * textRect is the only field without a default, so the generated Moshi adapter rejects style JSON
 * that lacks it. Every other key may be absent and reads as null.
 */
@JsonClass(generateAdapter = true)
data class ImageTextStyleDetailData(
    @Json(name = "textRect")
    val textRect: List<Float>,
    @Json(name = "fontId")
    val fontId: Long? = null,
    @Json(name = "fontFilename")
    val fontFilename: String? = null,
    @Json(name = "fontColor")
    val fontColor: String? = null,
    @Json(name = "defaultText")
    val defaultText: String? = null,
    @Json(name = "strokeColor")
    val strokeColor: String? = null,
    @Json(name = "strokeWidthScale")
    val strokeWidthScale: Float? = null,
    @Json(name = "textRectBehind")
    val textRectBehind: List<Float>? = null,
    @Json(name = "fontColorBehind")
    val fontColorBehind: String? = null,
    @Json(name = "strokeColorBehind")
    val strokeColorBehind: String? = null,
    @Json(name = "strokeWidthScaleBehind")
    val strokeWidthScaleBehind: Float? = null,
    @Json(name = "alignment")
    val alignment: String? = null,
    @Json(name = "gradientColors")
    val gradientColors: List<String>? = null,
    @Json(name = "gradientPositions")
    val gradientPositions: List<String>? = null,
    @Json(name = "gradientDirection")
    val gradientDirection: Int? = null,
    @Json(name = "underline")
    val underline: Int? = null,
    @Json(name = "shadowColor")
    val shadowColor: String? = null,
    @Json(name = "fontMultiColors")
    val fontMultiColors: List<String>? = null,
    @Json(name = "fontMultiColorShowType")
    val fontMultiColorShowType: Int? = null,
    @Json(name = "stretchRect")
    val stretchRect: List<Float>? = null,
    @Json(name = "isManualStretch")
    val isManualStretch: Int? = null,
    @Json(name = "rotationAngle")
    val rotationAngle: Float? = null,
    @Json(name = "fontSize")
    val fontSize: Float? = null,
    @Json(name = "3dConfig")
    val threeDConfig: ThreeDConfig? = null,
) {
    // Read from the "3dConfig" key. A Kotlin name cannot start with a digit, so the property is
    // named threeDConfig.
    @JsonClass(generateAdapter = true)
    data class ThreeDConfig(
        @Json(name = "text")
        val text: Text? = null,
        @Json(name = "edges")
        val edges: List<Edge> = emptyList(),
        @Json(name = "shadow")
        val shadow: Shadow? = null,
    ) {
        /**
         * An empty object such as "text": {} is enough for toRenderConfig, with opacity falling
         * back to 1.
         */
        @JsonClass(generateAdapter = true)
        data class Text(
            @Json(name = "opacity")
            val opacity: Float = 1f,
        )

        /**
         * Every field is required, so a missing or null value fails parsing of the whole style,
         * not just this block.
         */
        @JsonClass(generateAdapter = true)
        data class Edge(
            @Json(name = "color")
            val color: String,
            @Json(name = "size")
            val size: Float,
            @Json(name = "blur")
            val blur: Float,
            @Json(name = "opacity")
            val opacity: Float,
            @Json(name = "offsetX")
            val offsetX: Float,
            @Json(name = "offsetY")
            val offsetY: Float,
        )

        /**
         * Every field is required, as in Edge.
         */
        @JsonClass(generateAdapter = true)
        data class Shadow(
            @Json(name = "color")
            val color: String,
            @Json(name = "blur")
            val blur: Float,
            @Json(name = "opacity")
            val opacity: Float,
            @Json(name = "offsetX")
            val offsetX: Float,
            @Json(name = "offsetY")
            val offsetY: Float,
        )

// pending: image-editor (ThreeDRenderParams, ThreeDEdgeParams and ThreeDShadowParams are declared by no file, and nothing draws a 3D text; ImageTextStyleLoader's threeDConfig line waits with it) |         // Null unless text, at least two edges and a shadow are present.
// pending: image-editor |         fun toRenderConfig(): ThreeDRenderParams? {
// pending: image-editor |             val textConfig = text ?: return null
// pending: image-editor |             /**
// pending: image-editor |              * Only edges[0] and edges[1] are read and any further entries are ignored. A missing
// pending: image-editor |              * "edges" key defaults to an empty list and gives null here.
// pending: image-editor |              */
// pending: image-editor |             if (edges.size < 2) return null
// pending: image-editor |             val shadowConfig = shadow ?: return null
// pending: image-editor |             /**
// pending: image-editor |              * List order decides which edge fills the first and which fills the second
// pending: image-editor |              * ThreeDEdgeParams slot.
// pending: image-editor |              */
// pending: image-editor |             return ThreeDRenderParams(
// pending: image-editor |                 textConfig.opacity,
// pending: image-editor |                 ThreeDEdgeParams(
// pending: image-editor |                     edges[0].size,
// pending: image-editor |                     edges[0].blur,
// pending: image-editor |                     edges[0].opacity,
// pending: image-editor |                     edges[0].offsetX,
// pending: image-editor |                     edges[0].offsetY,
// pending: image-editor |                     ColorParser.parse(edges[0].color)
// pending: image-editor |                 ),
// pending: image-editor |                 ThreeDEdgeParams(
// pending: image-editor |                     edges[1].size,
// pending: image-editor |                     edges[1].blur,
// pending: image-editor |                     edges[1].opacity,
// pending: image-editor |                     edges[1].offsetX,
// pending: image-editor |                     edges[1].offsetY,
// pending: image-editor |                     ColorParser.parse(edges[1].color)
// pending: image-editor |                 ),
// pending: image-editor |                 ThreeDShadowParams(
// pending: image-editor |                     shadowConfig.blur,
// pending: image-editor |                     shadowConfig.opacity,
// pending: image-editor |                     shadowConfig.offsetX,
// pending: image-editor |                     shadowConfig.offsetY,
// pending: image-editor |                     ColorParser.parse(shadowConfig.color)
// pending: image-editor |                 )
// pending: image-editor |             )
// pending: image-editor |         }
    }
}

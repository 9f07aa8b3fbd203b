/*
 * A Moshi model for one home screen card: its preview, where it jumps to, and optional preset
 * details. The nested types describe the preset's labels and config rows.
 */
package com.mellarel.lumefilm.feature.home.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeEntryData(
    @JvmField val id: Long = 0,
    @JvmField @Json(name = "cardId") val cardId: Long,
    @JvmField @Json(name = "preview") val preview: String,
    @JvmField @Json(name = "jumpType") val jumpType: Int = 0,
    @JvmField @Json(name = "jumpContent") val jumpContent: String? = null,
    @JvmField @Json(name = "presetsInfo") val presetsInfo: PresetsInfo? = null
) {
    /**
     * type defaults to 3 when absent. Both updaters in this package set it to 1 through copy,
     * leaving the other fields unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class PresetsInfo(
        @JvmField @Json(name = "title") val title: String,
        @JvmField @Json(name = "desc") val desc: String,
        @JvmField @Json(name = "bgImage") val bgImage: String,
        @JvmField @Json(name = "bgColor") val bgColor: String,
        @JvmField @Json(name = "labelList") val labelList: List<Label> = emptyList(),
        @JvmField @Json(name = "configDetail") val configDetail: List<ConfigDetail> = emptyList(),
        @JvmField @Json(name = "type") val type: Int = 3
    ) {
        /**
         * Unlike PresetsInfo.type, the type here is a String, and both fields are required.
         */
        @JsonClass(generateAdapter = true)
        data class ConfigDetail(
            @JvmField @Json(name = "name") val name: String,
            @JvmField @Json(name = "type") val type: String
        )

        /**
         * Both name and color are required strings, and color is kept as text, not parsed.
         */
        @JsonClass(generateAdapter = true)
        data class Label(
            @JvmField @Json(name = "name") val name: String,
            @JvmField @Json(name = "color") val color: String
        )
    }
}

package com.mellarel.lumefilm.feature.home.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * jumpContent and presetsInfo may be missing, so an entry without presets parses with null there.
 */
@JsonClass(generateAdapter = true)
data class HomeEntryData(
    val id: Long = 0,
    @Json(name = "cardId") val cardId: Long,
    @Json(name = "preview") val preview: String,
    @Json(name = "jumpType") val jumpType: Int = 0,
    @Json(name = "jumpContent") val jumpContent: String? = null,
    @Json(name = "presetsInfo") val presetsInfo: PresetsInfo? = null
) {
    /**
     * Missing lists parse as empty and a missing type as 3; the updaters set type to 1.
     */
    @JsonClass(generateAdapter = true)
    data class PresetsInfo(
        @Json(name = "title") val title: String,
        @Json(name = "desc") val desc: String,
        @Json(name = "bgImage") val bgImage: String,
        @Json(name = "bgColor") val bgColor: String,
        @Json(name = "labelList") val labelList: List<Label> = emptyList(),
        @Json(name = "configDetail") val configDetail: List<ConfigDetail> = emptyList(),
        @Json(name = "type") val type: Int = 3
    ) {
        @JsonClass(generateAdapter = true)
        data class ConfigDetail(
            @Json(name = "name") val name: String,
            @Json(name = "type") val type: String
        )

        @JsonClass(generateAdapter = true)
        data class Label(
            @Json(name = "name") val name: String,
            @Json(name = "color") val color: String
        )
    }
}

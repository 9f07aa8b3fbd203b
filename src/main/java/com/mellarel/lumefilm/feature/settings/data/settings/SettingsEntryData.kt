package com.mellarel.lumefilm.feature.settings.data.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A server-driven settings entry (table SettingsEntry): menuId, name, icon and where it leads
 * (jumpType, jumpContent). SettingsEntryDataJsonAdapter reads and writes it; id is the local row id.
 */
@JsonClass(generateAdapter = true)
data class SettingsEntryData(
    @Json(name = "id") @JvmField val id: Long = 0,
    @Json(name = "menuId") @JvmField val menuId: Long,
    @Json(name = "name") @JvmField val name: String,
    @Json(name = "icon") @JvmField val icon: String,
    @Json(name = "jumpType") @JvmField val jumpType: Int,
    @Json(name = "jumpContent") @JvmField val jumpContent: String? = null,
)

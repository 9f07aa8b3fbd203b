package unnamed

/**
 * A server-driven settings row (table SettingsEntry: id, menuId, name, icon, jumpType,
 * jumpContent). url is what the row opens.
 */
data class SettingEntry(
    val id: Long,
    val menuId: Long,
    val title: String,
    val iconUrl: String?,
    val jumpType: Int,
    val url: String,
)

data class SettingsUiState(
    val account: AccountState?,
    val settings: List<SettingEntry>,
)

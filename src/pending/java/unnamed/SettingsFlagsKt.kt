/*
 * Top-level accessors for stored settings. Each boolean reader looks up one key through
 * SettingsStore2.readBoolean and falls back to a fixed default when the result is null, which is
 * true only for up_and_down and false for the rest. A string preference flow for the channel and a
 * single write for is_user_incomplete sit beside them.
 */
package unnamed

fun currentSessionKey(): String = AppRegistry.getInstance().sessionKey()

/**
 * The store is cast to PreferenceStore, so any other SettingsStore2 implementation throws
 * ClassCastException here.
 */
fun createChannelState(w: SettingsStore2): WrappedFlow<String?> {
    val g = (w as PreferenceStore).stringPreference("channel")
    return WrappedFlow(g, 4)
}

/**
 * A missing value reads as true.
 */
suspend fun isUpAndDown(w: SettingsStore2): Boolean =
        SettingsStore2.readBoolean(w, "up_and_down") as Boolean? ?: true

suspend fun isRated(w: SettingsStore2): Boolean =
        SettingsStore2.readBoolean(w, "rated") as Boolean? ?: false

suspend fun isMisplaced(w: SettingsStore2): Boolean =
        SettingsStore2.readBoolean(w, "misplaced") as Boolean? ?: false

suspend fun resetSettingsEntriesCache(w: SettingsStore2): Boolean =
        SettingsStore2.readBoolean(w, "reset_settings_entries_cache") as Boolean? ?: false

suspend fun setUpAnalyticsOnStartUp(w: SettingsStore2): Boolean =
        SettingsStore2.readBoolean(w, "set_up_analytics_on_start_up") as Boolean? ?: false

suspend fun hasShownRateDialog(w: SettingsStore2): Boolean =
        SettingsStore2.readBoolean(w, "has_shown_rate_dialog") as Boolean? ?: false

suspend fun isUserIncomplete(w: SettingsStore2): Boolean =
        SettingsStore2.readBoolean(w, "is_user_incomplete") as Boolean? ?: false

/**
 * Writes the key that isUserIncomplete reads, with the same PreferenceStore cast.
 */
suspend fun setUserIncomplete(w: SettingsStore2, z: Boolean) =
        (w as PreferenceStore).setBoolean("is_user_incomplete", z)

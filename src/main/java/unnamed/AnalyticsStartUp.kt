package unnamed

import kotlinx.coroutines.flow.firstOrNull

/** Whether analytics and crash reporting were set up at start-up, read from the preferences. */
suspend fun SuspendLookup.setUpAnalyticsOnStartUp(): Boolean =
    (this as PreferenceStore).booleanPreference("set_up_analytics_on_start_up").firstOrNull() as Boolean? ?: false

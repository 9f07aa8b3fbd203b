package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull

/** The app's preferences file, which PreferenceStore reads and writes. */
val Context.getDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** Runs one of the preference edit blocks (a two-argument lambda over MutablePreferences). */
suspend fun DataStore<Preferences>.edit(action: Function2<MutablePreferences, Any?, Any?>): Preferences =
    edit { preferences -> action(preferences, null) }

/** Whether analytics and crash reporting were set up at start-up, read from the preferences. */
suspend fun SuspendLookup.setUpAnalyticsOnStartUp(): Boolean =
    (this as PreferenceStore).booleanPreference("set_up_analytics_on_start_up").firstOrNull() as Boolean? ?: false

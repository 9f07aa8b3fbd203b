/*
 * Extensions on Lume that use its appComponent: one runs analytics setup, and the other reads the
 * first stored "channel" string preference.
 */
package unnamed

import com.mellarel.lumefilm.Lume
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun Lume.setUpAnalytics() =
    appComponent.setUpAnalyticsOnStartUp()

internal suspend fun Lume.channel(): String? {
    val preferenceStore = appComponent as PreferenceStore
    return preferenceStore.stringPreference("channel").firstOrNull() as String?
}

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.http.GET

/** The backend's settings menu (the API interface is not in the tree). */
interface SettingsApi {
    /** [{"id", "menuId", "name", "icon", "jumpType", "jumpContent"}] */
    @GET("settings/entries")
    suspend fun entries(): ResponseBody
}

/**
 * The settings entries the backend serves, kept in the order of their ids. The first collection
 * loads them; resetList reloads them.
 */
class SettingsEntryRepository(
    val api: SettingsApi,
    val dispatcher: CoroutineDispatcher,
) {
    private val rows = MutableStateFlow<List<SettingEntry>?>(null)

    val entries: Flow<List<SettingEntry>> = rows
        .onStart { if (rows.value == null) resetList() }
        .filterNotNull()

    /** True when the list was replaced by the backend's; on failure the old list stays. */
    suspend fun resetList(): Boolean = try {
        val text = withContext(dispatcher) { api.entries().string() }
        val array = JSONArray(text)
        rows.value = (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            SettingEntry(
                item.getLong("id"),
                item.optLong("menuId"),
                item.getString("name"),
                item.optString("icon").ifEmpty { null },
                item.optInt("jumpType"),
                item.optString("jumpContent"),
            )
        }.sortedBy { it.id }
        true
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        android.util.Log.e("Settings entries", e.toString(), e)
        if (rows.value == null) rows.value = emptyList()
        false
    }
}

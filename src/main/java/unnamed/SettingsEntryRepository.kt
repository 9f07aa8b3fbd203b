package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import com.mellarel.lumefilm.feature.settings.data.settings.SettingsEntryData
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
 * The settings entries the backend serves, cached in the SettingsEntry table (ImageTextCategoryDao)
 * and read from it in the order of their ids. The first collection in a process fetches them;
 * resetList fetches them again. A failed fetch leaves the stored rows in place.
 */
class SettingsEntryRepository(
    val api: SettingsApi,
    val dispatcher: CoroutineDispatcher,
    val dao: ImageTextCategoryDao,
) {
    private var fetched = false

    /** Fetches the entries unless this process has already stored them. */
    suspend fun fetchOnce() {
        if (!fetched) resetList()
    }

    /** True when the stored rows were replaced by the backend's; on failure they stay. */
    suspend fun resetList(): Boolean = try {
        val text = withContext(dispatcher) { api.entries().string() }
        val array = JSONArray(text)
        val rows = (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            SettingsEntryData(
                item.getLong("id"),
                item.optLong("menuId"),
                item.getString("name"),
                item.optString("icon"),
                item.optInt("jumpType"),
                item.optString("jumpContent"),
            )
        }
        ImageTextCategoryDao.replaceAll(dao, rows)
        fetched = true
        true
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        android.util.Log.e("Settings entries", e.toString(), e)
        false
    }

    companion object {
        /** A stored row as the settings screen shows it; an empty icon is none. */
        @JvmStatic
        fun toEntry(row: SettingsEntryData) =
            SettingEntry(row.id, row.menuId, row.name, row.icon.ifEmpty { null }, row.jumpType, row.jumpContent ?: "")
    }
}

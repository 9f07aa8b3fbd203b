package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.feature.image.data.ImageFilterData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The filter catalogue of the camera's filter menu as stored in lume.db: the categories
 * (ImageFilterCategory) and each category's filters (ImageFilter). Written from the calls of
 * CameraSettingsLoader (panelLoader.load, observePanel) and CameraViewModel2 (groupPresets); each
 * flow emits again whenever its table changes.
 */
class FilterPanelLoader(
    val database: RoomDatabase,
    val dispatcher: CoroutineDispatcher,
) {
    /** The menu's categories, and what asks for more of them. */
    class PanelSource(val items: Flow<List<FilterMenuState>>, val loadMore: () -> Unit)

    /** The filters of one category, and what asks for more of them. */
    class FilterPager(val items: Flow<List<ImageFilterEntity>>, val loader: () -> Unit)

    fun load(scope: CoroutineScope): PanelSource {
        val categories = createFlow(database, false, arrayOf("ImageFilterCategory")) { connection: SQLiteConnection ->
            connection.prepare("SELECT categoryId, categoryName FROM ImageFilterCategory ORDER BY id").use { statement ->
                val list = ArrayList<FilterMenuState>()
                while (statement.step()) list += GroupPresetSource(statement.getLong(0), statement.getText(1))
                list as List<FilterMenuState>
            }
        }
        return PanelSource(categories.flowOn(dispatcher)) {}
    }

    fun groupPresets(scope: CoroutineScope, groupId: Long): FilterPager {
        // RoomQueryFunction 12 lists a category's ImageFilter rows in id order.
        @Suppress("UNCHECKED_CAST")
        val filters = createFlow(database, false, arrayOf("ImageFilter"), RoomQueryFunction(groupId, 12))
            .map { rows -> (rows as List<ImageFilterData>).map { it.toModel() } }
        return FilterPager(filters.flowOn(dispatcher)) {}
    }
}

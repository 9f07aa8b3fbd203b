package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.work.data.`WorkDao_Impl$1`
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's own work storage: rows of the Room table Work, whose files lie in directory.
 */
class WorkRepository(
    private val database: RoomDatabase,
    private val directory: File,
) {
    private val insertAdapter = `WorkDao_Impl$1`()

    fun imageFilePathProvider(fileName: String): String = File(directory, fileName).absolutePath

    /**
     * Every work, newest first, emitted again whenever the Work table changes. Rows of an unknown
     * type are left out.
     */
    val works: Flow<List<Work>> =
        createFlow(database, false, arrayOf("Work"), ConfigQueryDispatcher(27))
            .map { rows -> (rows as List<*>).mapNotNull { (it as WorkData).toModel(::imageFilePathProvider) } }

    suspend fun insert(work: WorkData) {
        performSuspending(database, false, true) { insertAdapter.insert(it, work) }
    }

    suspend fun deleteWork(id: Long) = deleteWorks(listOf(id))

    /**
     * Deletes the rows first, then the files that only they named.
     */
    suspend fun deleteWorks(ids: List<Long>) {
        val rows = performSuspending(database, false, true) { connection ->
            val all = ConfigQueryDispatcher(27).invoke(connection) as List<*>
            val deleted = all.map { it as WorkData }.filter { it.workId in ids }
            connection.prepare("DELETE FROM Work WHERE id = ?").use { statement ->
                for (id in ids) {
                    statement.bindLong(1, id)
                    statement.step()
                    statement.reset()
                }
            }
            deleted
        }
        rows.forEach { row ->
            listOfNotNull(row.imageOriginalFileName, row.imageResultFileName, row.livePhotoFileName)
                .forEach { File(directory, it).delete() }
        }
    }
}

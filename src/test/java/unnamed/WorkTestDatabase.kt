/*
 * Test helpers for screens backed by Room, an account flow and user configs. WorkTestDatabase is a
 * RoomDatabase whose open delegate is written by hand: it creates only the Work table and accepts
 * that table without checking a schema. Its companion builds a fresh in-memory database into a
 * WorkRepository and makes image works whose two files exist on disk. TestAccount and
 * TestUserConfigs hold their state in MutableStateFlows that tests can set. awaitUntil pumps the
 * Robolectric main looper until a condition holds or ten seconds pass.
 */
package unnamed

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.shadows.ShadowLooper

/**
 * Test database holding only the app's Work table, with the columns of schema version 2+.
 */
class WorkTestDatabase : RoomDatabase() {
    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        object : RoomOpenDelegate(1, "work-test", "work-test") {
            override fun onCreate(connection: SQLiteConnection) {}
            override fun onPreMigrate(connection: SQLiteConnection) {}
            // Always reports valid, so Room opens the database without comparing the table with a
            // generated schema.
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
            override fun onPostMigrate(connection: SQLiteConnection) {}
            override fun onOpen(connection: SQLiteConnection) {
                // Sets up the tracker from createInvalidationTracker on this connection, which
                // lets Room tell observers about changes to Work.
                internalInitInvalidationTracker(connection)
            }

            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Work` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `imageOriginalFileName` TEXT, `imageResultFileName` TEXT, `imageConfig` TEXT, `livePhotoFileName` TEXT, `livePhotoCoverAtMilli` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `Work`")
            }
        }

    /**
     * The table name must match the one created in createAllTables.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "Work")

    override fun clearAllTables() = performClear(false, "Work")

    companion object {
        fun repository(context: Context): WorkRepository {
            // In memory, so each call starts from an empty Work table and no test sees another's
            // rows.
            val database = Room.inMemoryDatabaseBuilder(context) { WorkTestDatabase() }.build()
            return WorkRepository(database, File(context.filesDir, "works").apply { mkdirs() })
        }

        /**
         * An image work whose two files exist in the repository's folder.
         */
        fun imageWork(repository: WorkRepository, id: Long): WorkData {
            // For id 7 this writes 7-o.jpg containing "original 7" and 7-r.jpg containing "result
            // 7". The returned WorkData names both files.
            File(repository.imageFilePathProvider("$id-o.jpg")).writeText("original $id")
            File(repository.imageFilePathProvider("$id-r.jpg")).writeText("result $id")
            // The id also serves as both timestamps, so works made with larger ids sort as newer.
            return WorkData(id, id, id, 0, "$id-o.jpg", "$id-r.jpg", "{}", null, 0L)
        }
    }
}

class TestAccount(user: AccountState?) : AccountViewModelContract {
    override val userState = MutableStateFlow(user)
    /**
     * Always fails, so only the user given to the constructor or to saveUser reaches the flow.
     */
    override suspend fun fetchAccount(): Result<AccountState> = Result.failure(UnsupportedOperationException())
    override suspend fun saveUser(user: AccountState?) {
        userState.value = user
    }
}

class TestUserConfigs(list: List<UserConfig>) : ImageEditStateFlow {
    override val localStorageUserConfigsStateFlow = MutableStateFlow(list)
}

/**
 * Runs the main looper until condition holds; Room and DataStore answer on their own threads.
 */
fun awaitUntil(condition: () -> Boolean) {
    // Ten-second deadline. check throws IllegalStateException("Timed out") once it passes.
    val end = System.currentTimeMillis() + 10000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out" }
        // Advancing the clock lets Compose's frame callbacks run as well as posted tasks.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        // Gives the Room and DataStore threads time to finish before the condition is polled
        // again.
        Thread.sleep(5)
    }
}

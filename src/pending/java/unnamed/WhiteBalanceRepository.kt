/*
 * Runs work-record loads and replacements on the injected dispatcher and exposes an observed query
 * over the Work table. Two values are built lazily by RepositoryInitializer on first access, and
 * getCacheDir casts one of them to File. Each load returns an Outcome whose success value is cast
 * to the record type for its mode.
 */
package unnamed

import android.app.Application
import androidx.room.coroutines.createFlow
import java.io.File
import kotlinx.coroutines.withContext

class WhiteBalanceRepository(
    @JvmField val dispatcher: IoDispatcher,
    @JvmField val application: Application,
    @JvmField val database: AppDatabase,
    @JvmField val scope: RegionSnapshotProvider
) {
    @JvmField val lazyInit = SafeLazy(RepositoryInitializer(this, 0))
    @JvmField val lazyDir = SafeLazy(RepositoryInitializer(this, 1))

    suspend fun replaceAll(videoList: List<*>) {
        withContext(dispatcher, ReplaceWorkTask(videoList, this, null))
    }

    fun observeWork(timestampMillis: Long): WorkFlow {
        // The flow re-runs WorkQuery whenever the Work table is invalidated.
        val flow = createFlow(database.roomDatabase, false, arrayOf("Work"), WorkQuery(timestampMillis, 0))
        return WorkFlow(flow, this, 3)
    }

    fun getCacheDir(): File = lazyDir.value as File

    suspend fun loadWork(workId: String): Outcome {
        // loadWork passes mode 3 with a zero timestamp, and loadWorkSince passes mode 4 with the
        // caller's timestamp.
        val outcome = withContext(dispatcher, WorkLoadTask(this, workId, 3, 0L, null)) as Outcome
        // A success value of another type throws ClassCastException, while a Failure is returned
        // unchanged.
        return when (outcome) {
            is Success -> Success(outcome.value as WorkRecord)
            is Failure -> outcome
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun loadWorkSince(workId: String, timestampMillis: Long): Outcome {
        val outcome = withContext(dispatcher, WorkLoadTask(this, workId, 4, timestampMillis, null)) as Outcome
        return when (outcome) {
            is Success -> Success(outcome.value as TimedWorkRecord)
            is Failure -> outcome
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

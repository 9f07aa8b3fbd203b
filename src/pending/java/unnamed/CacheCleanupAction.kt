/*
 * Performs one database operation for an id, chosen by step. Steps 0 and 1 delete any image file
 * on disk before deleting the row. Steps 2 to 4 and any other value read one row and map it to a
 * domain object, or to null if nothing is found. Every query goes through the repository's
 * database and path helper.
 */
package unnamed

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository
import java.io.File

// Each step runs one lookup (or lookup and delete) by id against the repository's store.
class CacheCleanupAction(val arg: UserConfigRepository, val key: Long, val step: Int) {
    suspend fun run(): Any? = when (step) {
        0 -> {
            // Read-only, non-transactional lookup; a null result skips both the file delete and
            // the row delete.
            val entity = performSuspending(arg.database.db, true, false, IdQuery(key, 25)) as RctConfigEntity?
            if (entity != null) {
                entity.fileName?.let { p ->
                    File(arg.getImageFilePath(p)).takeIf { it.exists() }?.delete()
                }
                // The same call with the flags swapped runs as a writable, transactional
                // operation.
                performSuspending(arg.database.db, false, true, IdQuery(key, 24))
            }
            Unit
        }
        1 -> {
            val entity = performSuspending(arg.database.db, true, false, IdQuery(key, 27)) as ImageEntity?
            if (entity != null) {
                entity.fileName?.let { p ->
                    File(arg.getImageFilePath(p)).takeIf { it.exists() }?.delete()
                }
                // Unlike step 0, this delete goes through the database's own deleteImage inside a
                // transaction.
                performInTransactionSuspending(arg.database.db) {
                    arg.database.deleteImage(key)
                }
            }
            Unit
        }
        2 -> (performSuspending(arg.database.db, true, false, IdQuery(key, 23)) as ImageConfigEntity?)?.let {
            ImageConfig(it.id, it.imageId, it.name, it.value)
        }
        3 -> (performSuspending(arg.database.db, true, false, IdQuery(key, 26)) as ConfigEntity?)?.let {
            Config(it.id, it.name, it.fileName?.let(arg::getImageFilePath))
        }
        4 -> (performSuspending(arg.database.db, true, false, IdQuery(key, 27)) as ImageEntity?)
            ?.toImage(arg::getImageFilePath)
        else -> (performSuspending(arg.database.db, true, false, IdQuery(key, 22)) as UserConfigEntity?)?.let {
            UserConfig(it.id, it.name, it.type, it.value, it.createdAt)
        }
    }
}

package unnamed

import androidx.room.util.performInTransactionSuspending
// pending: data (for clearTables below) | import androidx.sqlite.db.SupportSQLiteDatabase
import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData
// pending: data (for clearTables and the expiry records below) | import java.io.File
// pending: data | import okhttp3.Headers
// pending: data | import okhttp3.Response

public class WhiteBalanceSyncJob(
// pending: data (verify's service and user: ApiClientProvider and UserInfo are declared by no file) |   private val service: ApiClientProvider,
// pending: data |   private val user: UserInfo,
// pending: data |   private val primary: String,
// pending: data |   private val secondary: String?,
// pending: data |   private val tertiary: String?,
) {
  /**
   * Returns false after a successful sync. It never returns true; a failed request throws.
   */
  public suspend fun sync(repository: ServiceContainer): Boolean? {
    // pending: data (ApiRequests, WhiteBalanceFetch and ApiResponse are declared by no file: the
    // same request goes through WhiteBalanceApi, whose HttpException carries the response message)
    // val result: ApiResponse = ApiRequests.perform(3, WhiteBalanceFetch(repository, null, 1)) as ApiResponse
    // val response: Response = result.response
    // if (!response.isSuccessful) {
    //   Failures.raise(response.message)
    //   return null
    // }
    // A null body is treated as an empty list, so the replace below still runs with no rows.
    // val list: List<CameraWhiteBalanceData> = result.body as List<CameraWhiteBalanceData>? ?: emptyList()
    val api = repository.dispatcher.value as WhiteBalanceApi
    val list: List<CameraWhiteBalanceData> = ApiResponseUtils.retryWithDelay(3) { api.getWhiteBalanceList() } ?: emptyList()
    // pending: data (the expiry records go to the ED table, whose DAO no file declares) |     val headers: Headers = response.headers
    // pending: data |     for (data in list) {
    // pending: data |       // Expiry records are written one by one outside the transaction below.
    // pending: data |       repository.expiryRecords.insert(ExpiryRecord(data.id, ExpiryTimes.fromHeaders(data.expiredAt, headers)))
    // pending: data |     }
    val dao: EntityUpserter = repository.imageLoader
    // The stored rows are replaced in one transaction: the delete and the upsert are
    // EntityUpserter.upsertAll's (WhiteBalanceReplace is that block, compiled).
    performInTransactionSuspending(dao.database) { dao.upsertAll(list) }
    return false
  }

// pending: data (verify and clearTables use classes no file declares) |   /**
// pending: data |    * Missing optional values are sent as empty strings.
// pending: data |    */
// pending: data |   public suspend fun verify() =
// pending: data |     service.client().verify(user.id, primary, secondary ?: "", tertiary ?: "")
// pending: data | 
// pending: data |   public suspend fun clearTables(cleaner: LocalDataCleaner) {
// pending: data |     val database: SupportSQLiteDatabase = cleaner.database.openHelper.writableDatabase
// pending: data |     // These tables are cleared even when there are no cleanup targets.
// pending: data |     val tables: ArrayList<String> = arrayListOf("HomeEntry", "ImageFilterCategory", "ImageFilter", "ImagePresetCategory", "ImagePreset", "ImageTextStyleCategory", "ImageTextStyle", "ImageTextFontCategory", "ImageTextFont", "CameraWhiteBalance")
// pending: data |     for (table in tables) {
// pending: data |       database.delete(table, null, null)
// pending: data |     }
// pending: data |     for (target in cleaner.cleanupTargets.get()) {
// pending: data |       for (table in target.tables) {
// pending: data |         // Added names are not deleted again, because the first loop has already finished.
// pending: data |         tables.add(table)
// pending: data |         database.delete(table, null, null)
// pending: data |       }
// pending: data |       val bannersDir: File = target.context.filesDir.resolve("app-playground").resolve("banners")
// pending: data |       if (bannersDir.exists()) {
// pending: data |         try {
// pending: data |           if (bannersDir.isFile) {
// pending: data |             bannersDir.delete()
// pending: data |           } else if (bannersDir.isDirectory) {
// pending: data |             bannersDir.deleteRecursively()
// pending: data |           }
// pending: data |         } catch (e: Exception) {
// pending: data |           // Removing cached banners is best effort
// pending: data |         }
// pending: data |       }
// pending: data |       (cleaner.settingsStore as SettingsStoreImpl).edit(SettingsTransforms(11))
// pending: data |     }
// pending: data |   }
}

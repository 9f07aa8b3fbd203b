package unnamed

// pending: camera | import androidx.room.util.performInTransactionSuspending
// pending: camera | import androidx.sqlite.db.SupportSQLiteDatabase
import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceDao_Impl
import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData
import java.io.IOException
import retrofit2.HttpException
// pending: camera | import java.io.File
// pending: camera | import okhttp3.Headers
// pending: camera | import okhttp3.Response

public class WhiteBalanceSyncJob(
// pending: camera |   private val service: ApiClientProvider,
// pending: camera |   private val user: UserInfo,
// pending: camera |   private val primary: String,
// pending: camera |   private val secondary: String?,
// pending: camera |   private val tertiary: String?,
  private val api: WhiteBalanceApi,
) {
  /**
   * Returns null when the request fails and false after a successful sync. It never returns true.
   */
  public suspend fun sync(dao: CameraWhiteBalanceDao_Impl): Boolean? {
// pending: camera |     val result: ApiResponse = ApiRequests.perform(3, WhiteBalanceFetch(repository, null, 1)) as ApiResponse
// pending: camera |     val response: Response = result.response
// pending: camera |     if (!response.isSuccessful) {
// pending: camera |       Failures.raise(response.message)
// pending: camera |       return null
// pending: camera |     }
    // A failed request (an error answer or no connection) syncs nothing.
    val list: List<CameraWhiteBalanceData> = try {
      api.getWhiteBalanceList()
    } catch (e: IOException) {
      return null
    } catch (e: HttpException) {
      return null
    }
// pending: camera |     // A null body is treated as an empty list, so the replace below still runs with no rows.
// pending: camera |     val list: List<CameraWhiteBalanceData> = result.body as List<CameraWhiteBalanceData>? ?: emptyList()
// pending: camera |     val headers: Headers = response.headers
// pending: camera |     for (data in list) {
// pending: camera |       // Expiry records are written one by one outside the transaction below.
// pending: camera |       repository.expiryRecords.insert(ExpiryRecord(data.id, ExpiryTimes.fromHeaders(data.expiredAt, headers)))
// pending: camera |     }
// pending: camera |     val dao: WhiteBalanceDao = repository.dao
    // The stored rows are replaced inside a single transaction.
// pending: camera |     performInTransactionSuspending(dao.database, WhiteBalanceReplace(dao, list, null, 0))
    dao.replaceAll(list)
    return false
  }

// pending: camera |   /**
// pending: camera |    * Missing optional values are sent as empty strings.
// pending: camera |    */
// pending: camera |   public suspend fun verify() =
// pending: camera |     service.client().verify(user.id, primary, secondary ?: "", tertiary ?: "")
// pending: camera | 
// pending: camera |   public suspend fun clearTables(cleaner: LocalDataCleaner) {
// pending: camera |     val database: SupportSQLiteDatabase = cleaner.database.openHelper.writableDatabase
// pending: camera |     // These tables are cleared even when there are no cleanup targets.
// pending: camera |     val tables: ArrayList<String> = arrayListOf("HomeEntry", "ImageFilterCategory", "ImageFilter", "ImagePresetCategory", "ImagePreset", "ImageTextStyleCategory", "ImageTextStyle", "ImageTextFontCategory", "ImageTextFont", "CameraWhiteBalance")
// pending: camera |     for (table in tables) {
// pending: camera |       database.delete(table, null, null)
// pending: camera |     }
// pending: camera |     for (target in cleaner.cleanupTargets.get()) {
// pending: camera |       for (table in target.tables) {
// pending: camera |         // Added names are not deleted again, because the first loop has already finished.
// pending: camera |         tables.add(table)
// pending: camera |         database.delete(table, null, null)
// pending: camera |       }
// pending: camera |       val bannersDir: File = target.context.filesDir.resolve("app-playground").resolve("banners")
// pending: camera |       if (bannersDir.exists()) {
// pending: camera |         try {
// pending: camera |           if (bannersDir.isFile) {
// pending: camera |             bannersDir.delete()
// pending: camera |           } else if (bannersDir.isDirectory) {
// pending: camera |             bannersDir.deleteRecursively()
// pending: camera |           }
// pending: camera |         } catch (e: Exception) {
// pending: camera |           // Removing cached banners is best effort
// pending: camera |         }
// pending: camera |       }
// pending: camera |       (cleaner.settingsStore as SettingsStoreImpl).edit(SettingsTransforms(11))
// pending: camera |     }
// pending: camera |   }
}

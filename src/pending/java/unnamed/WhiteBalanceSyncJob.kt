package unnamed

import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData
import java.io.File
import okhttp3.Headers
import okhttp3.Response

public class WhiteBalanceSyncJob(
  private val service: ApiClientProvider,
  private val user: UserInfo,
  private val primary: String,
  private val secondary: String?,
  private val tertiary: String?,
) {
  /**
   * Returns null when the request fails and false after a successful sync. It never returns true.
   */
  public suspend fun sync(repository: WhiteBalanceRepository): Boolean? {
    val result: ApiResponse = ApiRequests.perform(3, WhiteBalanceFetch(repository, null, 1)) as ApiResponse
    val response: Response = result.response
    if (!response.isSuccessful) {
      Failures.raise(response.message)
      return null
    }
    // A null body is treated as an empty list, so the replace below still runs with no rows.
    val list: List<CameraWhiteBalanceData> = result.body as List<CameraWhiteBalanceData>? ?: emptyList()
    val headers: Headers = response.headers
    for (data in list) {
      // Expiry records are written one by one outside the transaction below.
      repository.expiryRecords.insert(ExpiryRecord(data.id, ExpiryTimes.fromHeaders(data.expiredAt, headers)))
    }
    val dao: WhiteBalanceDao = repository.dao
    // The stored rows are replaced inside a single transaction.
    performInTransactionSuspending(dao.database, WhiteBalanceReplace(dao, list, null, 0))
    return false
  }

  /**
   * Missing optional values are sent as empty strings.
   */
  public suspend fun verify() =
    service.client().verify(user.id, primary, secondary ?: "", tertiary ?: "")

  public suspend fun clearTables(cleaner: LocalDataCleaner) {
    val database: SupportSQLiteDatabase = cleaner.database.openHelper.writableDatabase
    // These tables are cleared even when there are no cleanup targets.
    val tables: ArrayList<String> = arrayListOf("HomeEntry", "ImageFilterCategory", "ImageFilter", "ImagePresetCategory", "ImagePreset", "ImageTextStyleCategory", "ImageTextStyle", "ImageTextFontCategory", "ImageTextFont", "CameraWhiteBalance")
    for (table in tables) {
      database.delete(table, null, null)
    }
    for (target in cleaner.cleanupTargets.get()) {
      for (table in target.tables) {
        // Added names are not deleted again, because the first loop has already finished.
        tables.add(table)
        database.delete(table, null, null)
      }
      val bannersDir: File = target.context.filesDir.resolve("app-playground").resolve("banners")
      if (bannersDir.exists()) {
        try {
          if (bannersDir.isFile) {
            bannersDir.delete()
          } else if (bannersDir.isDirectory) {
            bannersDir.deleteRecursively()
          }
        } catch (e: Exception) {
          // Removing cached banners is best effort
        }
      }
      (cleaner.settingsStore as SettingsStoreImpl).edit(SettingsTransforms(11))
    }
  }
}

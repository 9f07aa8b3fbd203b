package com.mellarel.lumefilm.feature.image.data.userconfig

import android.app.Application
import android.graphics.Bitmap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext as onDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.ConfigQueryDispatcher
import unnamed.GalleryStore
import unnamed.ImageEditStateFlow
import unnamed.ListItemData
import unnamed.MultiEntityInsertAdapter
import unnamed.UserConfig
import unnamed.UserConfigEntity
import java.io.File
import java.io.FileOutputStream

// pending: image-editor (the imports of the waiting lines below) | import androidx.room.coroutines.FlowUtil
// pending: image-editor | import kotlinx.coroutines.withContext
// pending: image-editor | import unnamed.AdLogger
// pending: image-editor | import unnamed.CameraConfig3
// pending: image-editor | import unnamed.CameraRepository
// pending: image-editor | import unnamed.ContextBlock
// pending: image-editor | import unnamed.Failure
// pending: image-editor | import unnamed.JsonConfig
// pending: image-editor | import unnamed.JsonConverter
// pending: image-editor | import unnamed.JsonProvider
// pending: image-editor | import unnamed.MappedFlow
// pending: image-editor | import unnamed.Outcome
// pending: image-editor | import unnamed.RepositoryBlock
// pending: image-editor | import unnamed.StatementReader
// pending: image-editor | import unnamed.Success
// pending: image-editor | import unnamed.UserConfigDatabase
// pending: image-editor | import unnamed.UserConfigStore
// pending: image-editor | import unnamed.getOrNull
// pending: image-editor | import unnamed.retry
// pending: image-editor | import unnamed.throwIfCancelled

class UserConfigRepository(
    private val applicationScope: CoroutineDispatcher,
    private val application: Application,
    val database: RoomDatabase,
// pending: image-editor (the RoomDatabase parameter above is the database these lines name; JsonProvider and CameraRepository are declared by no file and only the waiting lines use them) |     val database: UserConfigDatabase,
// pending: image-editor |     private val moshi: JsonProvider,
// pending: image-editor |     private val preference: CameraRepository,
) : GalleryStore, ImageEditStateFlow {
    private val directory = lazy {
        File(application.cacheDir, "file_pro")
    }

    val assetsTextureDirectory = lazy {
        File(application.cacheDir, "texture_pro")
    }

    /**
     * The directory File is only built on first access and is not created here. canonicalPath
     * folds "." and ".." segments.
     */
    fun resolvePath(path: String) = directory.value.resolve(path).canonicalPath

    /**
     * Re-emits whenever the UserConfig table changes. flowOn moves the query and mapping onto the
     * injected dispatcher.
     */
    override fun observeConfig(): Flow<List<ListItemData>> =
        createFlow(database, false, arrayOf("UserConfig"), ConfigQueryDispatcher(15))
            .map { rows ->
                (rows as List<*>).map { row ->
                    val item = row as ListItemData
                    ListItemData(item.id, item.name, item.previewImagePath?.let(::resolvePath))
                }
            }
            .flowOn(applicationScope)

    /** The Mine tab's list of the same presets. */
    override val localStorageUserConfigsStateFlow: Flow<List<UserConfig>> =
        observeConfig().map { items -> items.map { UserConfig(it.id, it.name ?: "", it.previewImagePath ?: "") } }

    override suspend fun load(id: Long): ListItemData? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT id, name, previewImageName FROM UserConfig WHERE id = ?").use { statement ->
                statement.bindLong(1, id)
                if (statement.step()) {
                    ListItemData(
                        statement.getLong(0),
                        statement.getText(1),
                        if (statement.isNull(2)) null else resolvePath(statement.getText(2))
                    )
                } else {
                    null
                }
            }
        }

    override suspend fun rename(id: Long, name: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE UserConfig SET name = ?, updatedAt = ? WHERE id = ?").use { statement ->
                statement.bindText(1, name)
                statement.bindLong(2, System.currentTimeMillis())
                statement.bindLong(3, id)
                statement.step()
            }
        }
    }

    override suspend fun delete(id: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM UserConfig WHERE id = ?").use { statement ->
                statement.bindLong(1, id)
                statement.step()
            }
        }
    }

    /**
     * Saves the editor's settings [detail] as a new preset named [name], with [preview] (scaled to
     * 360px wide) as its picture in the preview directory. The creation time is the row's id.
     * Returns that id.
     */
    suspend fun saveUserConfig(name: String, detail: UserConfigDetailData, preview: Bitmap?): Long =
        onDispatcher(applicationScope) {
            val now = System.currentTimeMillis()
            val previewName = preview?.let { bitmap ->
                val file = File(directory.value, "$now.jpg")
                file.parentFile?.mkdirs()
                val height = (bitmap.height * 360f / bitmap.width).toInt().coerceAtLeast(1)
                val scaled = Bitmap.createScaledBitmap(bitmap, 360, height, true)
                FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                file.name
            }
            val json = Moshi.Builder().build().adapter(UserConfigDetailData::class.java).toJson(detail)
            performSuspending(database, false, true) { connection ->
                MultiEntityInsertAdapter(19).insert(connection, UserConfigEntity(name, previewName, now, json, now, now))
            }
            now
        }

    /** The preset [id]'s settings: Success(UserConfigDetail), or RottenFailure when it can't be read. */
    suspend fun loadUserConfig(id: Long): Any =
        onDispatcher(applicationScope) { UserConfigLoader(this@UserConfigRepository, id).load(this) }

// pending: image-editor (the saved reference colour configs' list: MappedFlow, StatementReader kind 14 and UserRctConfig's row mapping are declared by no file, and the reference colour tool's list that reads it waits) |     fun observeRctConfig() = MappedFlow(
// pending: image-editor |         FlowUtil.createFlow(database.db, false, arrayOf("UserRctConfig"), StatementReader(14)),
// pending: image-editor |         this,
// pending: image-editor |         1
// pending: image-editor |     ).flowOn(applicationScope)

// pending: image-editor (CameraConfig3 and ContextBlock kind 16 are declared by no file; saveUserConfig(name, detail, preview) above saves the editor's preset) |     suspend fun saveUserConfig(config: CameraConfig3): Any? =
// pending: image-editor |         withContext(applicationScope, ContextBlock(config, null, 16))

// pending: image-editor (nothing calls the upload; Outcome, JsonConverter, JsonConfig, RepositoryBlock's upload call and retry are declared by no file) |     /**
// pending: image-editor |      * Returns Success(Unit) or Failure. Any exception, including a missing config, is reported and
// pending: image-editor |      * then wrapped in Failure.
// pending: image-editor |      */
// pending: image-editor |     suspend fun uploadUserConfig(configId: Long): Any {
// pending: image-editor |         try {
// pending: image-editor |             val result = withContext(applicationScope) {
// pending: image-editor |                 UserConfigLoader(this@UserConfigRepository, configId).load(this)
// pending: image-editor |             } as Outcome
// pending: image-editor |             // A null result stops the upload with IllegalArgumentException, which the catch below
// pending: image-editor |             // turns into Failure.
// pending: image-editor |             val detail = requireNotNull(result.getOrNull() as UserConfig?) { "Unable to get $configId" }
// pending: image-editor |             val data = UserConfigServerData(
// pending: image-editor |                 filter = detail.filterId?.let {
// pending: image-editor |                     UserConfigServerData.Filter(
// pending: image-editor |                         id = it,
// pending: image-editor |                         intensity = detail.filterIntensity
// pending: image-editor |                     )
// pending: image-editor |                 },
// pending: image-editor |                 adjustment = toAdjustment(detail.adjustments, 100f),
// pending: image-editor |                 hsl = detail.hsl?.let { hsl ->
// pending: image-editor |                     buildList {
// pending: image-editor |                         // 9 channels of hue, saturation and luminance; the second one holds the skin
// pending: image-editor |                         val hslValues = hsl.hslValues
// pending: image-editor |                         // Each value is scaled by 100 and truncated toward zero (0.257 → 25,
// pending: image-editor |                         // -0.009 → 0). A channel whose three values all truncate to 0 is left out.
// pending: image-editor |                         // If nothing survives, hsl becomes null.
// pending: image-editor |                         for (i in 0 until 9) {
// pending: image-editor |                             val s = i * 3
// pending: image-editor |                             val saturation = (hslValues[s + 1] * 100).toInt().toFloat()
// pending: image-editor |                             val luminance = (hslValues[s + 2] * 100).toInt().toFloat()
// pending: image-editor |                             // Channel 1 goes out as "skin" with version 1. Its own hue,
// pending: image-editor |                             // hslValues[3], is never sent; the skin value fills that slot and hue
// pending: image-editor |                             // is 0.
// pending: image-editor |                             if (i == 1) {
// pending: image-editor |                                 val skin = (hsl.skin * 100).toInt().toFloat()
// pending: image-editor |                                 if (skin != 0f || saturation != 0f || luminance != 0f) {
// pending: image-editor |                                     add(
// pending: image-editor |                                         UserConfigServerData.Hsl(
// pending: image-editor |                                             "skin",
// pending: image-editor |                                             skin,
// pending: image-editor |                                             0f,
// pending: image-editor |                                             saturation,
// pending: image-editor |                                             luminance,
// pending: image-editor |                                             1
// pending: image-editor |                                         )
// pending: image-editor |                                     )
// pending: image-editor |                                 }
// pending: image-editor |                             } else {
// pending: image-editor |                                 val hue = (hslValues[s] * 100).toInt().toFloat()
// pending: image-editor |                                 if (hue != 0f || saturation != 0f || luminance != 0f) {
// pending: image-editor |                                     add(
// pending: image-editor |                                         UserConfigServerData.Hsl(
// pending: image-editor |                                             when (i) {
// pending: image-editor |                                                 0 -> "red"
// pending: image-editor |                                                 2 -> "orange"
// pending: image-editor |                                                 3 -> "yellow"
// pending: image-editor |                                                 4 -> "green"
// pending: image-editor |                                                 5 -> "cyan"
// pending: image-editor |                                                 6 -> "blue"
// pending: image-editor |                                                 7 -> "purple"
// pending: image-editor |                                                 8 -> "magenta"
// pending: image-editor |                                                 else -> throw IllegalStateException("Unreachable")
// pending: image-editor |                                             },
// pending: image-editor |                                             0f,
// pending: image-editor |                                             hue,
// pending: image-editor |                                             saturation,
// pending: image-editor |                                             luminance,
// pending: image-editor |                                             2
// pending: image-editor |                                         )
// pending: image-editor |                                     )
// pending: image-editor |                                 }
// pending: image-editor |                             }
// pending: image-editor |                         }
// pending: image-editor |                         // 10 palette entries of 4 values each, keyed by their color
// pending: image-editor |                         val paletteValues = hsl.paletteValues
// pending: image-editor |                         val paletteColors = hsl.paletteColors
// pending: image-editor |                         // Reads paletteValues 0..39 and skips every fourth value. paletteColors
// pending: image-editor |                         // needs at least 10 entries, otherwise the index error ends in Failure.
// pending: image-editor |                         for (i in 0 until 10) {
// pending: image-editor |                             val start = i * 4
// pending: image-editor |                             val hueColor = (paletteValues[start] * 100).toInt().toFloat()
// pending: image-editor |                             val saturation = (paletteValues[start + 1] * 100).toInt().toFloat()
// pending: image-editor |                             val luminance = (paletteValues[start + 2] * 100).toInt().toFloat()

// pending: image-editor (as the upload above) |                             if (hueColor != 0f || saturation != 0f || luminance != 0f) {
// pending: image-editor |                                 val color = paletteColors[i].toInt()
// pending: image-editor |                                 // Opaque colors drop the alpha byte (0xFFFF8800 → "#FF8800"). Any
// pending: image-editor |                                 // other alpha keeps all eight digits (0x80FF8800 → "#80FF8800").
// pending: image-editor |                                 val channel =
// pending: image-editor |                                     if (color ushr 24 == 0xFF) String.format(
// pending: image-editor |                                         "#%06X",
// pending: image-editor |                                         color and 0xFFFFFF
// pending: image-editor |                                     )
// pending: image-editor |                                     else String.format("#%08X", color)
// pending: image-editor |                                 add(
// pending: image-editor |                                     UserConfigServerData.Hsl(
// pending: image-editor |                                         channel = channel,
// pending: image-editor |                                         hue = hueColor,
// pending: image-editor |                                         saturation = saturation,
// pending: image-editor |                                         brightness = luminance,
// pending: image-editor |                                         version = 2,
// pending: image-editor |                                     )
// pending: image-editor |                                 )
// pending: image-editor |                             }
// pending: image-editor |                         }
// pending: image-editor |                     }.ifEmpty { null }
// pending: image-editor |                 },
// pending: image-editor |             )

// pending: image-editor (as the upload above) |             val json = JsonConverter(JsonConfig(2, 0.toByte()))
// pending: image-editor |                 .adapter(UserConfigServerData::class.java)
// pending: image-editor |                 .toJson(data)
// pending: image-editor |             // The JSON is built once, outside the block handed to retry, so every run of the block
// pending: image-editor |             // sends the same string.
// pending: image-editor |             retry(3, RepositoryBlock(this, json, null, 4))
// pending: image-editor |             return Success(Unit)
// pending: image-editor |         } catch (e: Exception) {
// pending: image-editor |             throwIfCancelled(applicationScope)
// pending: image-editor |             AdLogger.report("UserConfig upload", e)
// pending: image-editor |             return Failure(e)
// pending: image-editor |         }
// pending: image-editor |     }
}

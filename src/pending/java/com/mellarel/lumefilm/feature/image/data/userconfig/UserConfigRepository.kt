package com.mellarel.lumefilm.feature.image.data.userconfig

import android.app.Application
import androidx.room.coroutines.FlowUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import unnamed.AdLogger
import unnamed.CameraConfig3
import unnamed.CameraRepository
import unnamed.ContextBlock
import unnamed.Failure
import unnamed.JsonConfig
import unnamed.JsonConverter
import unnamed.JsonProvider
import unnamed.MappedFlow
import unnamed.Outcome
import unnamed.RepositoryBlock
import unnamed.StatementReader
import unnamed.Success
import unnamed.UserConfig
import unnamed.UserConfigDatabase
import unnamed.UserConfigStore
import unnamed.getOrNull
import unnamed.retry
import unnamed.throwIfCancelled
import java.io.File

class UserConfigRepository(
    private val applicationScope: CoroutineDispatcher,
    private val application: Application,
    val database: UserConfigDatabase,
    private val moshi: JsonProvider,
    private val preference: CameraRepository,
) : UserConfigStore {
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
    fun observeConfig() = MappedFlow(
        FlowUtil.createFlow(database.db, false, arrayOf("UserConfig"), StatementReader(15)),
        this,
        0
    ).flowOn(applicationScope)

    fun observeRctConfig() = MappedFlow(
        FlowUtil.createFlow(database.db, false, arrayOf("UserRctConfig"), StatementReader(14)),
        this,
        1
    ).flowOn(applicationScope)

    suspend fun saveUserConfig(config: CameraConfig3): Any? =
        withContext(applicationScope, ContextBlock(config, null, 16))

    /**
     * Returns Success(Unit) or Failure. Any exception, including a missing config, is reported and
     * then wrapped in Failure.
     */
    suspend fun uploadUserConfig(configId: Long): Any {
        try {
            val result = withContext(applicationScope) {
                UserConfigLoader(this@UserConfigRepository, configId).load(this)
            } as Outcome
            // A null result stops the upload with IllegalArgumentException, which the catch below
            // turns into Failure.
            val detail = requireNotNull(result.getOrNull() as UserConfig?) { "Unable to get $configId" }
            val data = UserConfigServerData(
                filter = detail.filterId?.let {
                    UserConfigServerData.Filter(
                        id = it,
                        intensity = detail.filterIntensity
                    )
                },
                adjustment = toAdjustment(detail.adjustments, 100f),
                hsl = detail.hsl?.let { hsl ->
                    buildList {
                        // 9 channels of hue, saturation and luminance; the second one holds the skin
                        val hslValues = hsl.hslValues
                        // Each value is scaled by 100 and truncated toward zero (0.257 → 25,
                        // -0.009 → 0). A channel whose three values all truncate to 0 is left out.
                        // If nothing survives, hsl becomes null.
                        for (i in 0 until 9) {
                            val s = i * 3
                            val saturation = (hslValues[s + 1] * 100).toInt().toFloat()
                            val luminance = (hslValues[s + 2] * 100).toInt().toFloat()
                            // Channel 1 goes out as "skin" with version 1. Its own hue,
                            // hslValues[3], is never sent; the skin value fills that slot and hue
                            // is 0.
                            if (i == 1) {
                                val skin = (hsl.skin * 100).toInt().toFloat()
                                if (skin != 0f || saturation != 0f || luminance != 0f) {
                                    add(
                                        UserConfigServerData.Hsl(
                                            "skin",
                                            skin,
                                            0f,
                                            saturation,
                                            luminance,
                                            1
                                        )
                                    )
                                }
                            } else {
                                val hue = (hslValues[s] * 100).toInt().toFloat()
                                if (hue != 0f || saturation != 0f || luminance != 0f) {
                                    add(
                                        UserConfigServerData.Hsl(
                                            when (i) {
                                                0 -> "red"
                                                2 -> "orange"
                                                3 -> "yellow"
                                                4 -> "green"
                                                5 -> "cyan"
                                                6 -> "blue"
                                                7 -> "purple"
                                                8 -> "magenta"
                                                else -> throw IllegalStateException("Unreachable")
                                            },
                                            0f,
                                            hue,
                                            saturation,
                                            luminance,
                                            2
                                        )
                                    )
                                }
                            }
                        }
                        // 10 palette entries of 4 values each, keyed by their color
                        val paletteValues = hsl.paletteValues
                        val paletteColors = hsl.paletteColors
                        // Reads paletteValues 0..39 and skips every fourth value. paletteColors
                        // needs at least 10 entries, otherwise the index error ends in Failure.
                        for (i in 0 until 10) {
                            val start = i * 4
                            val hueColor = (paletteValues[start] * 100).toInt().toFloat()
                            val saturation = (paletteValues[start + 1] * 100).toInt().toFloat()
                            val luminance = (paletteValues[start + 2] * 100).toInt().toFloat()

                            if (hueColor != 0f || saturation != 0f || luminance != 0f) {
                                val color = paletteColors[i].toInt()
                                // Opaque colors drop the alpha byte (0xFFFF8800 → "#FF8800"). Any
                                // other alpha keeps all eight digits (0x80FF8800 → "#80FF8800").
                                val channel =
                                    if (color ushr 24 == 0xFF) String.format(
                                        "#%06X",
                                        color and 0xFFFFFF
                                    )
                                    else String.format("#%08X", color)
                                add(
                                    UserConfigServerData.Hsl(
                                        channel = channel,
                                        hue = hueColor,
                                        saturation = saturation,
                                        brightness = luminance,
                                        version = 2,
                                    )
                                )
                            }
                        }
                    }.ifEmpty { null }
                },
            )

            val json = JsonConverter(JsonConfig(2, 0.toByte()))
                .adapter(UserConfigServerData::class.java)
                .toJson(data)
            // The JSON is built once, outside the block handed to retry, so every run of the block
            // sends the same string.
            retry(3, RepositoryBlock(this, json, null, 4))
            return Success(Unit)
        } catch (e: Exception) {
            throwIfCancelled(applicationScope)
            AdLogger.report("UserConfig upload", e)
            return Failure(e)
        }
    }
}

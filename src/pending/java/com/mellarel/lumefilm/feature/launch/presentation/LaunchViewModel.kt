package com.mellarel.lumefilm.feature.launch.presentation

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONException
import org.json.JSONObject
import unnamed.ApkReader
import unnamed.ChannelInfo
import unnamed.LaunchGate
import unnamed.LaunchInitializer
import unnamed.LaunchJobHolder
import unnamed.LaunchRepository
import unnamed.LogUtil
import unnamed.NavigationState
import unnamed.PermissionChecker
import unnamed.PreferencesStore
import unnamed.SplashIdleState
import unnamed.SplashInitialState
import unnamed.SplashLoadedState
import unnamed.SplashStateBase
import unnamed.UseCase
import unnamed.firstValue
import unnamed.isFirstLaunch

class LaunchViewModel(
    repository: LaunchRepository,
    private val launchRepository: LaunchRepository,
    private val application: Application,
    private val preferencesStore: PreferencesStore,
    private val fetchConfig: UseCase,
    private val saveConfig: UseCase,
    private val navigationState: NavigationState,
    private val analyticsTracker: UseCase,
    private val launchInitializer: LaunchInitializer,
    private val launchGate: LaunchGate,
    private val launchLogger: UseCase,
    private val updateDelegate: UseCase,
    private val permissionEntry: PermissionChecker,
) : ViewModel() {
    var updateJob: LaunchJobHolder? = null
    var launchStartTime = 0L
    private val storeType = 2

    private val uiState = MutableStateFlow<SplashStateBase>(SplashInitialState)
    val uiStateFlow = uiState.asStateFlow()
    private val loadingState = MutableStateFlow(false)
    val loadingStateFlow = loadingState.asStateFlow()

    suspend fun runLaunchSequence() {
        launchInitializer.initialize()
        // The gate is opened on the first run, and later runs leave it unchanged.
        if (!launchGate.isOpen) {
            launchGate.isOpen = true
        }
        val firstLaunch = preferencesStore.isFirstLaunch()
        if (firstLaunch) {
            // Keep the launch screen visible for at least one second.
            val elapsed = System.currentTimeMillis() - launchStartTime
            val minDisplay = 1000L
            // If launchStartTime is still 0, elapsed is huge and there is no wait. If it was set
            // 400 ms earlier, the wait is 600 ms.
            if (elapsed < minDisplay) {
                delay(minDisplay - elapsed)
            }
            uiState.update { SplashLoadedState(permissionFlowActive = false) }
        } else {
            permissionEntry.evaluateExitingPermission()
            uiState.update { SplashIdleState }
        }
    }


    suspend fun resolveChannel() {
        // This must match the literal "channel" used by both observe calls, or the cache is
        // written under one key and read from another.
        val CACHED_MAIN_SOURCE_CHANNEL_KEY = "channel"
        // A cached channel is reused, so the APK is only read when nothing has been stored yet.
        var channel = preferencesStore.observe("channel").firstValue()
        if (channel == null) {
            channel = if (storeType == 3) {
                "google_play"
            } else {
                // Any failure while reading the path becomes null and falls through to the
                // "unknown" default.
                val sourceDir = try {
                    application.applicationInfo?.sourceDir
                } catch (throwable: Throwable) {
                    null
                }
                // The channel info is stored as JSON inside the installed APK file.
                val channelInfo = if (!TextUtils.isEmpty(sourceDir)) {
                    val file = File(sourceDir!!)
                    // Only JSONException is caught here, so other exceptions from readComment
                    // reach the caller.
                    try {
                        val comment = ApkReader.readComment(file)
                        if (comment != null) {
                            val jsonObject = JSONObject(comment)
                            val iterator: Iterator<*> = jsonObject.keys()
                            val map = HashMap<String, String>()
                            while (iterator.hasNext()) {
                                val key = iterator.next().toString()

                                val value = jsonObject.getString(key)
                                map[key] = value
                            }
                            map
                        } else {
                            null
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    }?.let { info ->
                        val sourceChannel = info["channel"]
                        // The channel key is removed so that the extras map holds only the
                        // remaining entries.
                        info.remove("channel")
                        ChannelInfo(sourceChannel, info)
                    }
                } else {
                    null
                }
                LogUtil.log("Channel", "w ${channelInfo?.channel}")
                // A missing path, no comment, bad JSON or no channel key all give "unknown". That
                // value is then saved, so later calls do not retry.
                channelInfo?.channel ?: "unknown"
            }
            preferencesStore.save(CACHED_MAIN_SOURCE_CHANNEL_KEY, channel)
        }
        // The value is read back from the store, so the log shows what was persisted.
        channel = preferencesStore.observe("channel").firstValue()
        LogUtil.log("Channel", "$channel")
    }

}

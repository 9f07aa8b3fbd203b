package com.mellarel.lumefilm.feature.launch.presentation

import android.app.Application
import android.text.TextUtils
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellarel.lumefilm.base.data.data.TokenData
import com.mellarel.lumefilm.feature.launch.data.ConfigData
import dagger.Lazy
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdLogger
import unnamed.AdPreloader
import unnamed.DiskCacheKey
import unnamed.FileTextReader
import unnamed.LogComponent
import unnamed.PermissionChecker
import unnamed.PreferenceStore
import unnamed.RefreshProStateUseCase
import unnamed.ResultState
import unnamed.StartupSuspendingTask
import unnamed.fetchDeviceInfo

/**
 * The launch screen's view model (the screen's callers also name it LaunchViewModel): it asks
 * for the privacy and terms consent, then loads the launch config and the guest token through
 * the launch repository and tells the screen when the app can go on. The screen stays up for at
 * least [MIN_DISPLAY_MILLIS] from the start of the load.
 */
class LaunchViewModel(
    repository: LogComponent,
    private val launchRepository: LogComponent,
    private val application: Application,
    val preferencesStore: PreferenceStore,
// pending: start (UseCase, NavigationState, LaunchInitializer, LaunchGate: no file declares them; only runLaunchSequence reads two) |     private val fetchConfig: UseCase,
// pending: start (UseCase, NavigationState, LaunchInitializer, LaunchGate: no file declares them; only runLaunchSequence reads two) |     private val saveConfig: UseCase,
// pending: start (UseCase, NavigationState, LaunchInitializer, LaunchGate: no file declares them; only runLaunchSequence reads two) |     private val navigationState: NavigationState,
// pending: start (UseCase, NavigationState, LaunchInitializer, LaunchGate: no file declares them; only runLaunchSequence reads two) |     private val analyticsTracker: UseCase,
// pending: start (UseCase, NavigationState, LaunchInitializer, LaunchGate: no file declares them; only runLaunchSequence reads two) |     private val launchInitializer: LaunchInitializer,
// pending: start (UseCase, NavigationState, LaunchInitializer, LaunchGate: no file declares them; only runLaunchSequence reads two) |     private val launchGate: LaunchGate,
// pending: start (UseCase, NavigationState, LaunchInitializer, LaunchGate: no file declares them; only runLaunchSequence reads two) |     private val launchLogger: UseCase,
// pending: start (UseCase, NavigationState, LaunchInitializer, LaunchGate: no file declares them; only runLaunchSequence reads two) |     private val updateDelegate: UseCase,
    private val permissionEntry: PermissionChecker,
    /** The ad manager that the splash ad overlay loads its ad through. */
    val authChecker: AdPreloader,
    /** The Pro-state refresh, start-up step 2. */
    val configB: Lazy<RefreshProStateUseCase>,
    /** The application's scope, where step 2 runs to its end whatever the launch screen does. */
    private val applicationScope: CoroutineScope,
) : ViewModel() {
    var updateJob: Job? = null
    var launchStartTime = 0L
    private val storeType = 2
    val dataSource: CoroutineDispatcher = Dispatchers.IO
    private var launched = false

    val uiState = MutableStateFlow<ResultState>(ResultState.None)
    val uiStateFlow = uiState.asStateFlow()
    private val loadingState = MutableStateFlow(false)
    val loadingStateFlow = loadingState.asStateFlow()

// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |     suspend fun runLaunchSequence() {
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |         launchInitializer.initialize()
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |         // The gate is opened on the first run, and later runs leave it unchanged.
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |         if (!launchGate.isOpen) {
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |             launchGate.isOpen = true
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |         }
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |         val firstLaunch = preferencesStore.isFirstLaunch()
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |         if (firstLaunch) {
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |             // Keep the launch screen visible for at least one second.
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |             val elapsed = System.currentTimeMillis() - launchStartTime
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |             val minDisplay = 1000L
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |             // If launchStartTime is still 0, elapsed is huge and there is no wait. If it was set
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |             // 400 ms earlier, the wait is 600 ms.
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |             if (elapsed < minDisplay) {
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |                 delay(minDisplay - elapsed)
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |             }
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |             uiState.update { SplashLoadedState(permissionFlowActive = false) }
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |         } else {
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |             permissionEntry.evaluateExitingPermission()
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |             uiState.update { SplashIdleState }
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |         }
// pending: start (nothing calls it; LaunchInitializer, LaunchGate, the splash states and isFirstLaunch: no file declares them) |     }


    suspend fun resolveChannel() {
        // This must match the literal "channel" used by both observe calls, or the cache is
        // written under one key and read from another.
        val CACHED_MAIN_SOURCE_CHANNEL_KEY = "channel"
        // A cached channel is reused, so the APK is only read when nothing has been stored yet.
        var channel = preferencesStore.stringPreference("channel").firstOrNull() as String?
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
                        val comment = FileTextReader.readText(file)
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
                        DiskCacheKey(sourceChannel, info)
                    }
                } else {
                    null
                }
                AdLogger.log("Channel", "w ${channelInfo?.name}")
                // A missing path, no comment, bad JSON or no channel key all give "unknown". That
                // value is then saved, so later calls do not retry.
                channelInfo?.name ?: "unknown"
            }
            preferencesStore.setString(CACHED_MAIN_SOURCE_CHANNEL_KEY, channel)
        }
        // The value is read back from the store, so the log shows what was persisted.
        channel = preferencesStore.stringPreference("channel").firstOrNull() as String?
        AdLogger.log("Channel", "$channel")
    }

    /** True while the consent has not been given; the consent dialog shows while it is. */
    val checking: StateFlow<Boolean> = preferencesStore.booleanPreference("set_up_analytics_on_start_up")
        .map { it != true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The user agreed to the terms: remember it and let the waiting load go on. */
    fun skip() {
        viewModelScope.launch { StartupSuspendingTask(this@LaunchViewModel, 0).invoke() }
    }

    /** Waits for the load that is running to end. */
    suspend fun waitAndUpdate() {
        updateJob?.join()
    }

    /** The splash ad was seen to its end, or there was none: the launch goes on. */
    suspend fun impression() {
        uiState.value = ResultState.NoAd(launched)
    }

    /**
     * Loads the launch config (whether ads show: the setting "up_and_down") and, when none is
     * stored yet, a guest token (the preference "token" that the requests carry). Then the splash
     * ad overlay takes over; a failed load gives the error state with its Retry.
     */
    suspend fun loadSuccessOrError(containerSize: IntSize) {
        // No request leaves the app before the consent.
        preferencesStore.booleanPreference("set_up_analytics_on_start_up").first { it == true }
        try {
            val config = fetchDeviceInfo(launchRepository, 1) as ConfigData
            preferencesStore.setBoolean("up_and_down", config.isEnableAd == 1)
            if (preferencesStore.stringPreference("token").firstOrNull() == null) {
                val token = fetchDeviceInfo(launchRepository, 0) as TokenData
                preferencesStore.setString("token", token.token)
            }
            // At each start, once the consent is given and a token is there: the Pro state.
            applicationScope.launch { StartupSuspendingTask(this@LaunchViewModel, 2).invoke() }
            val elapsed = System.currentTimeMillis() - launchStartTime
            if (elapsed < MIN_DISPLAY_MILLIS) delay(MIN_DISPLAY_MILLIS - elapsed)
            uiState.value = ResultState.Success(launched)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AdLogger.logError("Launch", e)
            uiState.value = ResultState.Error(e)
        } finally {
            updateJob = null
        }
    }

    companion object {
        const val MIN_DISPLAY_MILLIS = 1000L
    }
}

package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The launch screen's view model: it asks for the privacy and terms consent, then loads the launch
 * config and tells the screen when the app can go on. The screen stays up for at least
 * [MIN_DISPLAY_MILLIS] from the start of the load.
 */
class TimedStateViewModel(val prefs: PreferenceStore) : ViewModel() {
    val dataSource: CoroutineDispatcher = Dispatchers.IO
    var job: Job? = null
    var startTime = 0L
    private var launched = false

    val mutableState = MutableStateFlow<ResultState>(ResultState.None)
    val state: StateFlow<ResultState> = mutableState.asStateFlow()

    /** True while the consent has not been given; the consent dialog shows while it is. */
    val checking: StateFlow<Boolean> = prefs.booleanPreference("set_up_analytics_on_start_up")
        .map { it != true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The user agreed to the terms: remember it and let the waiting load go on. */
    fun skip() {
        viewModelScope.launch { StartupSuspendingTask(this@TimedStateViewModel, 0).invoke() }
    }

    /** Waits for the load that is running to end. */
    suspend fun waitAndUpdate() {
        job?.join()
    }

    /** The splash ad was seen to its end: the launch goes on. */
    suspend fun impression() {
        mutableState.value = ResultState.NoAd(launched)
    }

    suspend fun loadSuccessOrError(containerSize: IntSize) {
        // No request leaves the app before the consent.
        prefs.booleanPreference("set_up_analytics_on_start_up").first { it == true }
        try {
            // pending: data | val config = appApi.getLaunchConfig(Build.BRAND, Build.DEVICE)
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed < MIN_DISPLAY_MILLIS) delay(MIN_DISPLAY_MILLIS - elapsed)
            mutableState.value = ResultState.NoAd(launched)
        } catch (e: Exception) {
            mutableState.value = ResultState.Error(e)
        } finally {
            job = null
        }
    }

    companion object {
        const val MIN_DISPLAY_MILLIS = 1000L
    }
}

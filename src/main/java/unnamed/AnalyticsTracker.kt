package unnamed

import android.app.Application
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * The app's usage events (picedit_save_*, realtime_shoot_*, shooting_*, pro_purchase ...). Each
 * event is queued and the queue goes to the backend's presets/reportinfo as one JSON array of
 * {"event", "value"}. Nothing is sent before the user agreed to the terms at the start
 * ("set_up_analytics_on_start_up"), and events whose upload fails wait for the next one.
 */
class AnalyticsTracker(val dispatcher: CoroutineDispatcher, val context: Application, retrofit: Retrofit) {
    val api: Lazy<ReportInfoApi> = lazy { retrofit.create(ReportInfoApi::class.java) }
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val queue = ArrayList<Pair<String, String?>>()
    private val uploading = Mutex()

    fun track(event: String, value: String?) {
        Log.i("Analytics", "$event: $value")
        synchronized(queue) { queue.add(event to value) }
        scope.launch { upload() }
    }

    /** Sends the queued events; returns how many were sent. */
    suspend fun upload(): Int = uploading.withLock {
        if (context.dataStore.data.first()[booleanPreferencesKey("set_up_analytics_on_start_up")] != true) {
            return 0
        }
        val batch = synchronized(queue) { ArrayList(queue).also { queue.clear() } }
        if (batch.isEmpty()) return 0
        val events = JSONArray()
        for ((event, value) in batch) {
            events.put(JSONObject().put("event", event).put("value", value ?: JSONObject.NULL))
        }
        try {
            api.value.fetchReportInfo(events.toString())
            batch.size
        } catch (e: Exception) {
            // Kept, in their order, ahead of the events that came meanwhile.
            synchronized(queue) { queue.addAll(0, batch) }
            Log.w("Analytics", "upload failed: $e")
            0
        }
    }

    companion object {
        /** The app's tracker (its singleton binding), set when the application is injected. */
        @JvmField
        @Volatile
        var provider: dagger.internal.Provider<*>? = null

        fun track(event: String, value: String?) {
            val tracker = provider?.get() as AnalyticsTracker?
            if (tracker == null) Log.i("Analytics", "$event: $value") else tracker.track(event, value)
        }

        @JvmStatic
        fun log(event: String, value: String?) = track(event, value)
    }
}

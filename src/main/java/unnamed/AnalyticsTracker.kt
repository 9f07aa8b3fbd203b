package unnamed

import android.util.Log

/** The app's analytics events (the analytics service is not in the tree): written to the log. */
class AnalyticsTracker {
    fun track(event: String, value: String?) {
        Log.i("Analytics", "$event: $value")
    }
}

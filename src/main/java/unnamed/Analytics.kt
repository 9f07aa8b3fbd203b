package unnamed

/** The static entry the editor and camera log their events through: the app's AnalyticsTracker. */
object Analytics {
    @JvmStatic
    fun logEvent(event: String, value: String?) = AnalyticsTracker.track(event, value)
}

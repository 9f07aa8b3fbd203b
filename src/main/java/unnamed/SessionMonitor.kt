package unnamed

import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/** Logs when a session of the app starts (it comes to the foreground) and ends. */
class SessionMonitor(private val context: Context) : DefaultLifecycleObserver {
    var sessionStart = 0L
        private set

    fun start() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        sessionStart = System.currentTimeMillis()
        Log.i("Session", "start ${context.packageName}")
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.i("Session", "end after ${System.currentTimeMillis() - sessionStart} ms")
    }
}

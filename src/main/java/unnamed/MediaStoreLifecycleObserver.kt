package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Reloads the media when the app comes back to the foreground, as changes may have been missed. */
internal class MediaStoreLifecycleObserver(private val source: MediaStoreSource) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        source.scheduleReload()
    }
}

package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/** Carries results between screens, such as a picked path under "key_path". */
class ArgumentsHolder(@JvmField val handle: SavedStateHandle) : ViewModel() {
    val state: SavedStateHandle get() = handle

    /** The value stored under [key], as it changes; null while there is none. */
    fun valueFlow(key: String): StateFlow<String?> = handle.getStateFlow(key, null)
}

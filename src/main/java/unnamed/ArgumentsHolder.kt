package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Carries results between screens, such as a picked path under "key_path". */
class ArgumentsHolder(@JvmField val handle: SavedStateHandle) : ViewModel() {
    val state: SavedStateHandle get() = handle
}

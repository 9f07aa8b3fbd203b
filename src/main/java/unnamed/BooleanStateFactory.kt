package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A factory for creating mutable state instances holding a Boolean value.
 *
 * @param initialValue The initial Boolean value to set for the state.
 */
internal class BooleanStateFactory(
    private val initialValue: Boolean
) : Function0<MutableState<Boolean>> {
    /**
     * Each call creates a new, independent state, so callers that need to share one must keep the
     * returned instance.
     */
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(initialValue)
    }
}

/*
 * Keeps the content screen's state in a mutable flow and publishes a flow derived from it. Two
 * fields come from the SavedStateHandle, so they are restored after the process is recreated.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

@OptIn(SavedStateHandleSaveableApi::class)
class ContentViewModel2(
    handle: SavedStateHandle,
    val dispatcher: SuspendLookup,
    val repository: Repository
) : ViewModel() {

    var job: SubmitJob? = null

    val contentState: MutableValueFlow<ScreenState7>
    val contentFlow: ValueFlow<ScreenState7>

    init {
        // isEnabled and effect start as false and idle on every creation; only the two saveable
        // fields are restored.
        contentState = StateFlowFactory.createMutableStateFlow(
            ScreenState7(
                expandedTitle   = handle.saveable("content", init = ConstantsSupplier(29)),
                expandedSection = handle.saveable("contact", init = DefaultValueFactory2(0)),
                isEnabled     = false,
                effect        = ContactState.idle
            )
        )
        // Must come after contentState is assigned, since the derived flow is built from it.
        contentFlow = DerivedStateFactory.createUiStateFlow(contentState)
    }
}

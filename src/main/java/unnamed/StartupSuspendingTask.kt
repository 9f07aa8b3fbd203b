package unnamed

import com.mellarel.lumefilm.feature.launch.presentation.LaunchViewModel

import kotlinx.coroutines.withContext

/**
 * The index picks the step; every index above 2 runs the save use case.
 */
class StartupSuspendingTask(private val owner: LaunchViewModel, private val index: Int) {
    suspend operator fun invoke() {
        when (index) {
            0 -> {
                owner.preferencesStore.setBoolean("set_up_analytics_on_start_up", true)
                // Waits only while the state is still pending.
                if (owner.uiState.value is PendingState) owner.waitAndUpdate()
            }

// pending: data (configA and saveUseCase: no class of the build is a use case with a dispatcher and an execute() without parameter, and no caller tells what they do) |             1 -> {
// pending: data |                 val worker = owner.configA.get()
// pending: data |                 withContext(worker.dispatcher) { worker.execute() }
// pending: data |             }
// pending: data | 
            2 -> owner.configB.get()(UnlockParams(3))
// pending: data |             else -> {
// pending: data |                 val useCase = owner.saveUseCase.get()
// pending: data |                 withContext(useCase.dispatcher) { useCase.execute() }
// pending: data |             }
        }
    }
}

package unnamed

import kotlinx.coroutines.withContext

/**
 * The index picks the step; every index above 2 runs the save use case.
 */
class StartupSuspendingTask(private val owner: TimedStateViewModel, private val index: Int) {
    suspend operator fun invoke() {
        when (index) {
            0 -> {
                owner.prefs.setBoolean("set_up_analytics_on_start_up", true)
                // Waits only while the state is still pending.
                if (owner.mutableState.value is PendingState) owner.waitAndUpdate()
            }

            1 -> {
                val worker = owner.configA.get()
                withContext(worker.dispatcher) { worker.execute() }
            }

            2 -> owner.configB.get()(UnlockParams(3))
            else -> {
                val useCase = owner.saveUseCase.get()
                withContext(useCase.dispatcher) { useCase.execute() }
            }
        }
    }
}

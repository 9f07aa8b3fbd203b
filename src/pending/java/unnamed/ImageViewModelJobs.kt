package unnamed

import androidx.room.coroutines.FlowUtil
import kotlinx.coroutines.flow.flowOn

class ImageViewModelJobs(
    private val viewModel: ImageViewModel,
) {

    /**
     * Collects the pro state shared flow. A shared flow never completes, so returning from the
     * collection is an error.
     */
    private suspend fun observeProState() {
        val proStateFlow = viewModel.accountViewModel.proStateFlow
        CollectFlowHelper.collectSafely(proStateFlow) { flowValue ->
            viewModel.createImageContainers(
                serverBaseUrl = viewModel.getBaseUrlForServer(flowValue.proState),
                isProContent = flowValue.proState.isPro,
            )
        }
        Checks2.throwIllegalState("SharedFlow never completes, this call should never return.")
    }

    /**
     * Collects the repository's rct config flow.
     */
    private suspend fun observeRctConfigWithLabel() {
        val flow = viewModel.userConfigRepository.observeRctConfig()
        CollectFlowHelper.collectSafely(flow) { re ->
            viewModel.observeRctConfig(re)
        }
    }

    /**
     * Collects the repository's config flow.
     */
    private suspend fun observeConfigWithLabel() {
        val flow = viewModel.userConfigRepository.observeConfig()
        CollectFlowHelper.collectSafely(flow) { params ->
            viewModel.observeConfigWithLabel(params)
        }
    }

    /**
     * Sets the current preset's refresh flag to whether [label] is positive.
     */
    private suspend fun refreshPresetState(label: Int) {
        val uiState = viewModel.uiState
        while (true) {
            val current = uiState.value
            // The cast assumes the state is always an ImageScreenState and throws
            // ClassCastException otherwise.
            val state = current as ImageScreenState
            val preset = state.imagePreset
            // Compare-and-set retries from a fresh read if another writer changed the state in
            // between, so concurrent updates are not lost. A null preset stays null.
            if (uiState.compareAndSet(current, state.copy(
                    imagePreset = preset?.copy(refresh = label > 0),
                )))
                break
        }
    }

    /**
     * Observes the UserConfig table and refreshes the preset state on each emitted value.
     */
    private suspend fun observeUserConfigRows() {
        val repository = viewModel.userConfigRepository
        // Re-runs the query whenever the UserConfig table is invalidated. flowOn moves that query
        // onto the repository's dispatcher.
        val flow = FlowUtil.createFlow(
            repository.userConfigDao.database,
            false,
            arrayOf("UserConfig"),
            DaoQueryBlock(10),
        ).flowOn(repository.dispatcher)
        CollectFlowHelper.collectSafely(flow) { count: Int ->
            refreshPresetState(count)
        }
    }

    /**
     * Runs a view model task inside its own scope.
     */
    private suspend fun runUserConfigUpdate() {
        ScopeFactory.runInScope(
            UserConfigLambda(viewModel, null, 7),
        )
    }

    /**
     * Collects the repository's rct config flow with a second handler.
     */
    private suspend fun observeRctConfigUpdates() {
        val flow = viewModel.userConfigRepository.observeRctConfig()
        CollectFlowHelper.collectSafely(flow, UserConfigLambda(viewModel, null, 10))
    }
}

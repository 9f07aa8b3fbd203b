/*
 * Runs one of two account flows picked by variant. Each flow that gets through subscribes every id
 * in the UI state's user through the router's context, then clears that user from the UI state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class TopicSubscribeCoroutine(
    private val viewModel: AccountScreenViewModel,
    private val router: AppRouter,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> loadAndSubscribe()
            else -> subscribeFromRouter()
        }
    }

    private suspend fun loadAndSubscribe() {
        (viewModel.settingsStore as PreferenceStore).setString("token", null)
        // The stored token and the repository user are cleared first; the UI state's user can
        // still be read afterward, because only finish clears it.
        viewModel.userRepository.setUser(null)
        val account = viewModel.uiStateFlow.value.user
        val topics = account?.userIds
        if (topics != null) {
            for (topic in topics) {
                viewModel.topicSubscriber.get().subscribe((router as SignOutRouter).context, topic)
            }
        }
        finish()
    }

    private suspend fun subscribeFromRouter() {
        // On failure the progress is cleared and the error is shown, and the method returns
        // without subscribing or clearing the user.
        when (val result = viewModel.accountActionUseCase.get().execute(Unit)) {
            is SuccessResult -> {}
            is FailureResult -> {
                viewModel.uiStateFlow.update { it.copy(progress = null, error = result.error) }
                return
            }
        }
        val account = viewModel.uiStateFlow.value.user
        val topics = account?.userIds
        if (topics != null) {
            for (topic in topics) {
                viewModel.topicSubscriber.get().subscribe((router as AccountActionRouter).context, topic)
            }
        }
        finish()
    }

    private fun finish() {
        viewModel.uiStateFlow.update { it.copy(user = null) }
    }
}

/*
 * Runs one of three long-lived collection jobs for an AccountScreenViewModel, chosen by mode. Each
 * job feeds a ShareStateUpdater built with that mode number.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SharedFlowCollectLambda(
    val receiver: AccountScreenViewModel,
    val mode: Int
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                receiver.accountViewModel.userStateFlow.collect(
                    ShareStateUpdater(receiver, null, 0)
                )
                // Reaching past collect is treated as an error, since this collection is expected
                // to run until cancelled.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }

            1 -> {
                receiver.accountViewModel.proStateFlow.collect(
                    ShareStateUpdater(receiver, null, 1)
                )
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }

            else -> {
                // Any mode other than 0 or 1 lands here.
                runScoped(ShareStateUpdater(receiver, null, 2))
            }
        }
    }
}

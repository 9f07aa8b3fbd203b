package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

private class StatePoller(private val owner: CoViewModel) {

    // Checks up to six times, ten seconds apart, until the state reports an expiry.
    suspend fun run() {
        repeat(6) {
            // The wait comes before each check, so the first check happens ten seconds in.
            delay(10.seconds)

            // The cast throws unless accountViewModel is an AccountViewModelImpl.
            if((owner.accountViewModel as AccountViewModelImpl).proState.proStateFlow.value is ExpiryStatus) {
                return
            }

            owner.ensureCoEnabled()
        }
    }
}

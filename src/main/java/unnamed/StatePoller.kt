package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal class StatePoller(private val owner: CoViewModel) {

    // Checks up to six times, ten seconds apart, until the state reports Pro.
    suspend fun run() {
        repeat(6) {
            // The wait comes before each check, so the first check happens ten seconds in.
            delay(10.seconds)

            if (owner.repository.proStateFlow.value.vipType != 0) {
                return
            }

            owner.ensureCoEnabled()
        }
    }
}

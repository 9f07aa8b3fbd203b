package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Thrown by a collector to stop collecting its flow early. [token] names the collection that
 * raised it, so only that collection swallows it (see SwitchingFlow) and any other abort passes on.
 */
class AbortSignal(val token: Any) : CancellationException("Flow was aborted, no more elements needed")

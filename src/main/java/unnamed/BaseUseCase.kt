package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** A use case run on its dispatcher: invoking it runs execute there. */
abstract class BaseUseCase<P, R>(private val dispatcher: CoroutineDispatcher) {
    protected abstract suspend fun execute(parameter: P): R

    suspend operator fun invoke(parameter: P): R = withContext(dispatcher) { execute(parameter) }
}

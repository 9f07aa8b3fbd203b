/*
 * Wraps an image load as a suspend function value: mode 0 passes 0, and any other mode passes 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendLambdaInvoker(
    val imageLoader: ImageLoader,
    val imageRequest: ImageRequest,
    val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        imageLoader.load(imageRequest, if (mode == 0) 0 else 1)
}

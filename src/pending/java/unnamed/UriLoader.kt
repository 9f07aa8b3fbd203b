/*
 * Runs a PagedTaskCoroutine for a Uri on the dispatcher passed as repository, and exposes three
 * loaders built lazily by CacheFactory with indices 0, 1 and 2.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

// 文件: 在给定调度器上根据 Uri 执行加载任务
class UriLoader(
    val repository: CoroutineDispatcher,
    val context: Context
) {
    val loaderA by SafeLazy(CacheFactory(this, 0))
    val loaderB by SafeLazy(CacheFactory(this, 1))
    val loaderC by SafeLazy(CacheFactory(this, 2))

    suspend fun loadUri(uri: Uri): Any? = withContext(
        repository,
        PagedTaskCoroutine(uri, this, null, 20)
    )
}

/*
 * Adapts OkHttp's callback-based call to a suspending function. It builds a request from the spec,
 * enqueues it, and suspends until a callback resumes the coroutine. It then passes the converted
 * response to block and closes the response once block returns or throws.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

@JvmInline
value class CallFactoryNetworkClient(val callFactory: OkHttpClient) : NetworkClient {
    override suspend fun <T> execute(
        spec: RequestSpec,
        block: suspend (Endpoint) -> T,
    ): T {
        lateinit var call: Call
        val request = CacheHttpUtils.buildRequest(spec)
        call = callFactory.newCall(request)
        // Cancelling the coroutine cancels the HTTP call; use closes the response afterwards, so
        // block must finish reading the body before returning.
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            val callback = object : Callback {
                override fun onFailure(
                    call: Call,
                    e: IOException,
                ) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(
                    call: Call,
                    response: Response,
                ) {
                    // HTTP error statuses also arrive here; only I/O failures reach onFailure.
                    continuation.resume(response)
                }
            }
            call.enqueue(callback)
        }.use { response ->
            block(CacheHttpUtils.toCacheResponse(response))
        }
    }
}

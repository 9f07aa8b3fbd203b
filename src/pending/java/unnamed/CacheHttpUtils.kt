/*
 * Converts between the cache's request and response types and OkHttp's. A RequestSpec becomes a
 * Request with no body, and a Response becomes an Endpoint with its headers grouped by lowercased
 * name.
 */
package unnamed

import java.util.Locale
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

suspend fun RequestSpec.buildRequest(): Request {
    val requestBuilder = Request.Builder()
    requestBuilder.url(url)

    val requestBody: RequestBody? = null
    requestBuilder.method(method, requestBody)

    val okHttpHeaders = Headers.Builder()
    headers.multimap.forEach { (key, values) ->
        values.forEach { value ->
            okHttpHeaders.addUnsafeNonAscii(key, value)
        }
    }
    requestBuilder.headers(okHttpHeaders.build())

    return requestBuilder.build()
}

fun Response.toCacheResponse(): Endpoint {
    // 按小写的header名分组，保留出现顺序
    val headerMap = LinkedHashMap<String, MutableList<String>>()
    // "Set-Cookie" and "set-cookie" both go into the list under "set-cookie", in arrival order.
    for ((name, value) in headers) {
        headerMap.getOrPut(name.lowercase(Locale.ROOT)) { ArrayList() }.add(value)
    }
    return Endpoint(
        code = this.code,
        sentTime = this.sentRequestAtMillis,
        receivedTime = this.receivedResponseAtMillis,
        headers = NetworkHeaders(MapUtils.toMap(headerMap)),
        body = body?.source()?.let { SourceResponseBody(it) }, // 用Okio的BufferedSource包装
        rawResponse = this
    )
}

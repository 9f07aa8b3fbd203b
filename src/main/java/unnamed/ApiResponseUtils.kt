/*
 * Unwraps server JSON replies and retries suspend operations. parseApiData turns a reply whose
 * "code" is "1" into its "data" payload and turns a reply with another code and a "msg" into a
 * FatalIoException. retryWithDelay runs an operation up to a given number of times with growing
 * pauses between tries. It stops early on UnknownHostException or FatalIoException, which a caller
 * such as one wrapping parseApiData can use to end retries at once.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.yield
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.UnknownHostException
import kotlin.time.Duration.Companion.seconds

object ApiResponseUtils {
    
    @JvmStatic
    @Throws(JSONException::class, FatalIoException::class)
    fun parseApiData(responseData: String): String {
        // JSONObject throws JSONException here when the text is not a JSON object, so malformed
        // replies never reach the code check.
        val jsonObject = JSONObject(responseData)
        val code = jsonObject.optString("code", "")
        
        if (code == "1") {
            // 处理 data 字段 - 可能是 JSONObject 或 JSONArray
            when {
                // An object "data" is tried before an array "data"; if neither is present, the
                // whole reply text is returned unchanged.
                jsonObject.optJSONObject("data") != null -> {
                    return jsonObject.optJSONObject("data")!!.toString()
                }
                jsonObject.optJSONArray("data") != null -> {
                    return jsonObject.optJSONArray("data")!!.toString()
                }
                else -> {
                    return responseData
                }
            }
        } else if (jsonObject.has("msg")) {
            val errorMsg = jsonObject.getString("msg")
            throw FatalIoException(errorMsg)
        }
        
        return responseData
    }
    
    /**
     * 通用重试机制
     * @param maxAttempts 最大尝试次数
     * @param operation 要执行的操作
     * @return 操作结果
     */
    suspend fun <T> retryWithDelay(
        maxAttempts: Int,
        operation: suspend () -> T
    ): T {
        // Only maxAttempts - 1 tries are guarded here; with maxAttempts of 1 or less this loop
        // runs zero times and the operation is called once below.
        repeat(maxAttempts - 1) { attempt ->
            yield()
            try {
                // 第 attempt 次尝试前等待 attempt 秒（首次不等待）
                delay(attempt.seconds)
                return operation()
            } catch (e: UnknownHostException) {
                // 无法解析主机时不重试，直接抛出
                throw e
            } catch (e: FatalIoException) {
                // FatalIoException 不重试，直接抛出
                throw e
            } catch (e: IOException) {
                // IO 异常直接进入下一次尝试
            } catch (e: Exception) {
                // 检查协程是否被取消
                currentCoroutineContext().ensureActive()
            }
        }
        
        // 最后一次尝试，不捕获异常
        return operation()
    }
    
    /**
     * 最多尝试三次的重试机制
     */
    suspend fun <T> retryThreeTimes(operation: suspend () -> T): T {
        return retryWithDelay(maxAttempts = 3, operation = operation)
    }
}

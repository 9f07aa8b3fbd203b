/*
 * Sends feedback through the repository after an optional log-file upload, and wraps the outcome
 * in a Result. When the path names a non-empty file, invoke first asks the repository for upload
 * parameters and an auth token. It then uploads the file on the IO dispatcher and reads the log
 * URL from the JSON reply. Feedback is sent with that URL, or with null when nothing was uploaded.
 */
package unnamed

import android.util.Log
import com.mellarel.lumefilm.base.data.data.UploadParamsData
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sends feedback, uploading the log file first when one exists. Any exception but a cancellation is
 * reported and returned instead of thrown.
 */
class FeedbackUploadSuspend(
    private val logFilePath: String?,
    private val repository: FeedbackRepository,
    private val subject: String?,
    private val content: String?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = try {
        var logfileUrl: String? = null
        if (logFilePath != null) {
            val file = File(logFilePath)
            // only a non-empty log file is uploaded
            if (file.exists() && file.length() > 0L) {
                val uploadParams: UploadParamsData = repository.uploadParams()
                // A null token makes checkNotNull throw IllegalStateException. The catch below
                // turns it into a failure, so no feedback is sent at all.
                val authToken = checkNotNull(repository.token())
                val uploadResult = withContext(Dispatchers.IO) {
                    repository.uploadLog(file, uploadParams.path, uploadParams.uploadToken, authToken)
                }
                // A reply body that is not a JSON object throws here and fails the whole send,
                // even though the upload itself succeeded.
                logfileUrl = JSONObject(uploadResult).optString("logfileUrl")
            }
        }
        repository.sendFeedback(subject, content, logfileUrl)
        Result.success(Unit)
    } catch (ce: CancellationException) {
        // CancellationException is itself an Exception, so without this rethrow the next catch
        // would swallow coroutine cancellation and report it as an ordinary failure.
        throw ce
    } catch (th: Exception) {
        Log.e("Settings feedback", th.toString(), th)
        Result.failure<Unit>(th)
    }
}

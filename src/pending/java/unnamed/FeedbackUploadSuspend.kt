package unnamed

import com.mellarel.lumefilm.base.data.data.UploadParamsData
import java.io.File
import org.json.JSONObject

/**
 * Sends feedback, uploading the log file first when one exists. Any exception is reported and
 * returned instead of thrown.
 */
class FeedbackUploadSuspend(
    private val logFilePath: String?,
    private val repository: FeedbackRepository,
    private val subject: String?,
    private val content: String?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = try {
        // If nothing is uploaded, this is left as constructed and the feedback is still sent.
        val logfileUrl = AdHolder(0)
        if (logFilePath != null) {
            val file = File(logFilePath)
            // only a non-empty log file is uploaded
            if (file.exists() && file.length() > 0L) {
                val uploadParams = execute(3, UploadParamsRequest(repository, null, 0)) as UploadParamsData
                // A missing token throws here and lands in the catch block, so no feedback is
                // sent.
                val authToken = checkNotNull(
                    firstValue((repository.preferences as PreferenceStore).observe("token")),
                ) as String
                val uploadResult = runIn(
                    BackgroundContext.instance,
                    UploadLogTask(file, uploadParams.path, uploadParams.uploadToken, authToken, null),
                ) as String
                // A response that is not JSON throws, and the feedback is then not sent.
                logfileUrl.value = JSONObject(uploadResult).optString("logfileUrl")
            }
        }
        execute(3, SendFeedbackRequest(repository, subject, content, logfileUrl, null))
        Outcome(Unit)
    } catch (th: Exception) {
        ComposeErrors.report(scope, "Settings feedback", th, th)
    }
}

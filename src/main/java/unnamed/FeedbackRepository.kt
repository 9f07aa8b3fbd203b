package unnamed

import com.mellarel.lumefilm.base.data.data.UploadParamsData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The feedback calls FeedbackUploadSuspend makes: upload parameters, the log upload (object
 * storage: key = path + file name, token, metadata "x:apitoken") and the feedback itself.
 * token reads the stored sign-in token (preference "token").
 */
class FeedbackRepository(
    val api: FeedbackApi,
    val token: suspend () -> String?,
) {
    suspend fun uploadParams(): UploadParamsData {
        val json = JSONObject(api.uploadParams().string())
        return UploadParamsData(json.getString("uploadToken"), json.getString("path"))
    }

    suspend fun uploadLog(file: File, path: String, uploadToken: String, authToken: String): String {
        val text = "text/plain".toMediaTypeOrNull()
        val part = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody("application/zip".toMediaTypeOrNull())
        )
        return api.upload(
            uploadToken.toRequestBody(text),
            (path + file.name).toRequestBody(text),
            authToken.toRequestBody(text),
            part
        ).string()
    }

    suspend fun sendFeedback(subject: String?, content: String?, logfileUrl: String?) {
        api.sendFeedback(subject, content, logfileUrl).close()
    }
}

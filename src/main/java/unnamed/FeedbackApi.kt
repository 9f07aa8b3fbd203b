/*
 * Retrofit calls of the feedback flow, each returning the raw ResponseBody for the caller to parse
 * and close. FeedbackRepository uses them in order: uploadParams gives the token and path, upload
 * sends the log, and sendFeedback sends the text with the returned logfileUrl.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The backend's feedback calls (the API interface is not in the tree). */
interface FeedbackApi {
    /** {"uploadToken": ..., "path": ...} */
    @GET("feedback/upload-params")
    suspend fun uploadParams(): ResponseBody

    /** Object-storage upload; answers {"logfileUrl": ...}. */
    @Multipart
    @POST("feedback/upload")
    suspend fun upload(
        @Part("token") token: RequestBody,
        @Part("key") key: RequestBody,
        @Part("x:apitoken") apiToken: RequestBody,
        @Part file: MultipartBody.Part,
    ): ResponseBody

    @FormUrlEncoded
    @POST("feedback")
    suspend fun sendFeedback(
        @Field("subject") subject: String?,
        @Field("content") content: String?,
        @Field("logfileUrl") logfileUrl: String?,
    ): ResponseBody
}

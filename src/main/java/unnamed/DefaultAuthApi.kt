package unnamed

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The backend's user calls (the API interface is not in the tree). Answers are JSON: a token
 * as {"token": ...}, a user as {"name", "avatarImageUrl", "phoneNumber", "userIds": [int],
 * "userIdNames": {"<id>": name}}.
 */
interface DefaultAuthApi {
    /** Sends an SMS code to the phone. */
    @FormUrlEncoded
    @POST("user/phone/code")
    suspend fun verifyPhone(@Field("phone") phone: String): ResponseBody

    @FormUrlEncoded
    @POST("user/phone/login")
    suspend fun phoneAuth(@Field("phone") phone: String, @Field("code") code: String): ResponseBody

    /**
     * Signs in with a platform's user: type is the platform's number (AccountAction), code the id
     * it gave; purpose "login". Answers a token.
     */
    @FormUrlEncoded
    @POST("user/signin")
    suspend fun signIn(
        @Field("type") type: Int,
        @Field("code") code: String,
        @Field("purpose") purpose: String,
        @Field("portalAccessToken") portalAccessToken: String,
    ): ResponseBody

    @GET("user/info")
    suspend fun userInfo(): ResponseBody

    @FormUrlEncoded
    @POST("user/name")
    suspend fun changeName(@Field("name") name: String): ResponseBody

    @Multipart
    @POST("user/avatar")
    suspend fun changeAvatar(@Part avatar: MultipartBody.Part): ResponseBody

    @POST("user/delete")
    suspend fun deleteUser(): ResponseBody
}

package unnamed

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend's Pro calls (the API interface is not in the tree). */
interface ProApi {
    /** [{"productId", "productName", "price", "originPrice"}] */
    @GET("pay/products")
    suspend fun products(): ResponseBody

    /** Creates an unpaid order: {"orderId", "productId", "paid"} plus what the payment SDK needs. */
    @FormUrlEncoded
    @POST("pay/order")
    suspend fun createOrder(@Field("productId") productId: String, @Field("payType") payType: String): ResponseBody

    @GET("pay/order/{orderId}")
    suspend fun order(@Path("orderId") orderId: String): ResponseBody

    /** {"expiredTs", "vipType"}; vipType 0 is no Pro. */
    @GET("user/pro")
    suspend fun proState(): ResponseBody

    /** The launch config; "wechatPay" 1 lets the Pro page offer WeChat Pay. */
    @GET("config/launch")
    suspend fun launchConfig(@Query("build-brand") brand: String, @Query("build-device") device: String): ResponseBody
}

package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET

/** The backend's playground banners: the frame banners and the trending ("hot creation") list, as one JSON object. */
interface PlaygroundBannersApi {
    @GET("playground/banners")
    suspend fun getBanners(): ResponseBody
}

package unnamed

import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/** The backend's playground lists. */
interface PlaygroundBannersApi {
    /** The frame banners and the trending ("hot creation") list, as one JSON object. */
    @GET("playground/banners")
    suspend fun getBanners(): ResponseBody

    /** [{"id", "categoryId", "categoryName"}] */
    @GET("playground/frame/category")
    suspend fun getFrameCategories(): ResponseBody

    /** The frames of one category: [{"templateId", "name", "thumb", "thumbWidth", "thumbHeight", "url", "productType", "isUnlock", …}] */
    @GET("playground/frame/category/{id}")
    suspend fun getFrames(@Path("id") categoryId: Long): ResponseBody

    /** A picture the lists name, by its full URL (a trending creation's, whose size the list does not give). */
    @GET
    suspend fun getPicture(@Url url: String): ResponseBody

    /** One frame template (its zip's URL in "url", its category in "categoryId"), as PlaygroundFrameLoader reads it. */
    @GET("playground/frame/detail/{id}")
    suspend fun getFrame(@Path("id") templateId: Long): Response<PlaygroundFrameData>
}

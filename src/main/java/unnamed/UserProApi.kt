package unnamed

import com.mellarel.lumefilm.data.data.UserProStateData
import retrofit2.http.GET

/** The backend's Pro state call that UserRepositoryImpl makes (the API interface is not in the tree). */
interface UserProApi {
    /** {"expiredTs", "vipType"}; the signed-in user is named by the "token" header. */
    @GET("user/pro")
    suspend fun proState(): UserProStateData
}

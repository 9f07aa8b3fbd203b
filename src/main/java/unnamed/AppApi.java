/*
 * Declares coroutine-style Retrofit calls: each method takes a Continuation and returns Object, so
 * Kotlin callers suspend until the parsed ConfigData or TokenData arrives.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.mellarel.lumefilm.base.data.data.TokenData;
import com.mellarel.lumefilm.feature.launch.data.ConfigData;

public interface AppApi {
    @GET("config/launch")
    Object getLaunchConfig(@Query("build-brand") String str, @Query("build-device") String str2, Continuation<? super ConfigData> continuation);

    /**
     * Sends no request body and takes no parameters beyond the continuation.
     */
    @POST("token/guest")
    Object getGuestToken(Continuation<? super TokenData> continuation);
}

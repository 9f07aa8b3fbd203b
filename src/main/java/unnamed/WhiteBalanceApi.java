/*
 * Declares a Retrofit GET to whitebalance/list as a suspend call that delivers the parsed list
 * through the Continuation.
 */
package unnamed;

import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface WhiteBalanceApi {

    @GET("whitebalance/list")
    Object getWhiteBalanceList(Continuation<? super List<CameraWhiteBalanceData>> continuation);
}

/*
 * Retrofit endpoint that POSTs one form-encoded field, presetsJson, to presets/reportinfo as a
 * suspend call whose result is Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReportInfoApi {

    @POST("presets/reportinfo")
    @FormUrlEncoded
    Object fetchReportInfo(@Field("presetsJson") String presetsJson, Continuation<? super Unit> continuation);
}

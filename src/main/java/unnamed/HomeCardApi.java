/*
 * Retrofit suspend endpoint that fetches the list of home entries with a GET on home/card.
 */
package unnamed;

import com.mellarel.lumefilm.feature.home.data.HomeEntryData;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface HomeCardApi {
    @GET("home/card")
    Object loadHomeCards(Continuation<? super List<HomeEntryData>> continuation);
}

package unnamed;

import com.mellarel.lumefilm.base.data.data.TokenData;
import com.mellarel.lumefilm.feature.launch.data.ConfigData;

public interface AppApi {
    /**
     * Sends the brand and device strings as query parameters. The result arrives through the
     * continuation.
     */
    @GetEndpoint("config/launch")
    Object getLaunchConfig(@QueryParam("build-brand") String str, @QueryParam("build-device") String str2, ContinuationCallback<? super ConfigData> continuation);

    @PostEndpoint("token/guest")
    Object getGuestToken(ContinuationCallback<? super TokenData> continuation);
}

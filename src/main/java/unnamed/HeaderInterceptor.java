package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's information headers to every backend request: the values AppInfoRegistry
 * collected (appversion, osid, locale, density, os-version, manufacturer, model, soc-model) and,
 * once signed in or given a guest token, the token stored under the preference "token" (header
 * "token", which the backend replacement reads).
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        AppInfoRegistry.infoMap.forEach((name, value) -> {
            builder.header((String) name, (String) value);
            return Unit.INSTANCE;
        });
        if (AppInfoRegistry.settingsStore instanceof PreferenceStore) {
            PreferenceStore store = AppInfoRegistry.settingsStore;
            Object token;
            try {
                token = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.firstOrNull(store.stringPreference("token"), c));
            } catch (InterruptedException e) {
                throw new java.io.InterruptedIOException(e.getMessage());
            }
            if (token != null) {
                builder.header("token", (String) token);
            }
        }
        return chain.proceed(builder.build());
    }
}

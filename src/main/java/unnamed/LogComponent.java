package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Retrofit;

/** The launch repository: the launch config and the guest token come through its AppApi. */
public final class LogComponent {
    public final CoroutineDispatcher context;
    public final PreferenceStore scheduler;
    public final AppApi eventLogger;

    public LogComponent(CoroutineDispatcher context2, PreferenceStore scheduler2, Retrofit registry) {
        context = context2;
        scheduler = scheduler2;
        // The API client is created once at construction.
        this.eventLogger = registry.create(AppApi.class);
    }
}

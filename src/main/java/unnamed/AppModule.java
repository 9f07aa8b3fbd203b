package unnamed;

import android.content.Context;

/** Gives the singleton component the application context. */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}

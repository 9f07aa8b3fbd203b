package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the application behind a context. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static Application wrap(Context context) {
        Context current = context;
        while (!(current instanceof Application)) {
            if (!(current instanceof ContextWrapper)) {
                throw new IllegalStateException("Could not find an Application in the given context: " + context);
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return (Application) current;
    }
}

/*
 * Base class that keeps an Activity only by weak reference. It also holds two NamedStore objects
 * under one name and a map of three numbered factories.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class ActivityStore {

    public final WeakReference activityRef;
    public final HashMap factories = new HashMap(4);
    public final String name;
    public final NamedStore writableStore;
    public final NamedStore readableStore;

    public ActivityStore(Activity activity, String str) {
        // The activity may be collected while this object lives, so get() can later return null.
        activityRef = new WeakReference(activity);
        name = str;
        // Both stores use the application context and the same name; they differ only in the last
        // argument, 1 or 0.
        writableStore = new NamedStore(activity.getApplicationContext(), str, 1);
        readableStore = new NamedStore(activity.getApplicationContext(), str, 0);
        // Keys 2 and 3 share the ModeFactory type, built with arguments 1 and 0.
        factories.put(1, new BasicFactory());
        factories.put(2, new ModeFactory(1));
        factories.put(3, new ModeFactory(0));
    }
}

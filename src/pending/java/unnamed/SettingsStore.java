/*
 * Mutable, insertion-ordered map keyed by Dispatcher. It starts either empty or as a copy of an
 * Extras' data, so later edits leave that Extras unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SettingsStore {

    public final LinkedHashMap values;

    public SettingsStore(Extras extras) {
        this.values = new LinkedHashMap(extras.data);
    }

    public final void put(Dispatcher dispatcher, Object obj) {
        // A null value removes the key, so put never stores nulls.
        if (obj != null) {
            this.values.put(dispatcher, obj);
        } else {
            this.values.remove(dispatcher);
        }
    }

    public SettingsStore() {
        this.values = new LinkedHashMap();
    }
}

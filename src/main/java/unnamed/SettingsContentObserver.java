/*
 * Forwards every content-change notification to a MediaStoreSource by asking it to schedule a
 * reload.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsContentObserver extends ContentObserver {
    public final MediaStoreSource callback;

    public SettingsContentObserver(MediaStoreSource source, Handler handler) {
        super(handler);
        this.callback = source;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Returning true means self-change notifications also reach onChange.
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.callback.scheduleReload();
    }
}

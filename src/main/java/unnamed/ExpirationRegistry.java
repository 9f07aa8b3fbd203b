/*
 * Keeps one expiry Date per non-empty string key in a concurrent map, set to now plus a number of
 * seconds.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public final class ExpirationRegistry {
    public final ConcurrentHashMap expirations = new ConcurrentHashMap();

    static {
        new ExpirationRegistry();
    }

    public final void setExpiration(int i, String str) {
        if (str.length() == 0) {
            return;
        }
        Timestamped timestamped = (Timestamped) this.expirations.get(str);
        if (timestamped == null) {
            timestamped = new Timestamped();
            // If a racing thread stored a holder first, that one is used, so all callers update
            // one object.
            Timestamped existing = (Timestamped) this.expirations.putIfAbsent(str, timestamped);
            if (existing != null) {
                timestamped = existing;
            }
        }
        synchronized (timestamped) {
            // The 1000L makes the product a long, so i = 30 gives now plus 30000 ms.
            timestamped.date = new Date(System.currentTimeMillis() + (i * 1000L));
        }
    }
}

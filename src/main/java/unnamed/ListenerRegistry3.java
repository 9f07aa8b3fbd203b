/*
 * Process-wide listener set: one static LinkedHashSet that keeps insertion order and is returned
 * directly, so callers change the shared set.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistry3 {
    public static final ListenerRegistry3 INSTANCE = new ListenerRegistry3();
    public static final LinkedHashSet listeners = new LinkedHashSet<>();

    public static LinkedHashSet getListeners() {
        return listeners;
    }
}

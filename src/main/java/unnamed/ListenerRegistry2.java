/*
 * Single-constant enum holding one static copy-on-write listener set that the whole process
 * shares.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public enum ListenerRegistry2 {
    INSTANCE;

    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

}

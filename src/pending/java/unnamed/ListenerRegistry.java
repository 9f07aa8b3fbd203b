/*
 * Holds two hash sets tied to one owner, one for listeners and one for pending entries, both
 * starting empty.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerRegistry {
    public final ListenerOwner owner;
    public final HashSet listeners = new HashSet<>();
    public final HashSet pending = new HashSet<>();
    public ListenerRegistry(ListenerOwner owner) {
        this.owner = owner;
    }
}

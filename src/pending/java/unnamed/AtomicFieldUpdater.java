/*
 * Implements AtomicHelper2's compare-and-set operations on a CompletableChannel's listeners, value
 * and waiters fields by locking the channel itself, so all updates made through this helper are
 * serialized on that monitor. The two get methods take the whole list in one step by swapping in a
 * TOMBSTONE marker, so a later compare-and-set against the old head fails. WaiterNode links and
 * threads are set with plain writes, without taking any lock.
 */
package unnamed;

public final class AtomicFieldUpdater extends AtomicHelper2 {
    @Override
    public final boolean compareAndSetListeners(CompletableChannel channel, ListenerNode expect, ListenerNode update) {
        synchronized (channel) {
            // The comparison is by reference, so an equal but distinct object does not match. On
            // false the field is left unchanged.
            if (channel.listeners == expect) {
                channel.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetValue(CompletableChannel channel, Object expect, Object update) {
        synchronized (channel) {
            if (channel.value == expect) {
                channel.value = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(CompletableChannel channel, WaiterNode expect, WaiterNode update) {
        synchronized (channel) {
            if (channel.waiters == expect) {
                channel.waiters = update;
                return true;
            }
            return false;
        }
    }

    // Swaps in the tombstone and returns the previous listeners.
    @Override
    public final ListenerNode getListeners(CompletableChannel channel) {
        ListenerNode current;
        ListenerNode empty = ListenerNode.TOMBSTONE;
        synchronized (channel) {
            current = channel.listeners;
            // Once the tombstone is in place, further calls return the tombstone itself and change
            // nothing.
            if (current != empty) {
                channel.listeners = empty;
            }
        }
        return current;
    }

    // Swaps in the tombstone and returns the previous waiters.
    @Override
    public final WaiterNode getWaiters(CompletableChannel channel) {
        WaiterNode current;
        WaiterNode empty = WaiterNode.TOMBSTONE;
        synchronized (channel) {
            current = channel.waiters;
            if (current != empty) {
                channel.waiters = empty;
            }
        }
        return current;
    }

    @Override
    public final void setNext(WaiterNode node, WaiterNode next) {
        node.next = next;
    }

    @Override
    public final void setThread(WaiterNode node, Thread thread) {
        node.thread = thread;
    }
}

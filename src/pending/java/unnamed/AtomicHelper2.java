/*
 * Abstract set of atomic primitives for a CompletableChannel: reading and compare-and-setting its
 * waiter list, listener list and value, plus writing a Waiter's next link and thread. Subclasses
 * supply the actual atomic mechanism.
 */
package unnamed;

public abstract class AtomicHelper2 {

    public abstract Waiter getWaiters(CompletableChannel future);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setThread(Waiter waiter, Thread thread);

    public abstract boolean compareAndSetWaiters(CompletableChannel future, Waiter expect, Waiter update);

    public abstract boolean compareAndSetValue(CompletableChannel future, Object expect, Object update);

    public abstract ListenerNode getListeners(CompletableChannel future);

    public abstract boolean compareAndSetListeners(CompletableChannel future, ListenerNode expect, ListenerNode update);

}

/*
 * Performs atomic updates on CompletableChannel and Waiter fields through five
 * AtomicReferenceFieldUpdater instances supplied by the caller. The three compareAndSet methods
 * retry while the field still reads as the expected value, and return false only once it reads as
 * something else. getListeners and getWaiters swap in a TOMBSTONE marker and return the previous
 * value, which takes the whole list in one atomic step. setNext and setThread use lazySet, an
 * ordered write that other threads may see late.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends AtomicHelper2 {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The parameter order differs from the field order: the thread updater comes first and the
     * next updater second.
     */
    public AtomicHelper(final AtomicReferenceFieldUpdater threadUpdater, final AtomicReferenceFieldUpdater nextUpdater, final AtomicReferenceFieldUpdater waitersUpdater, final AtomicReferenceFieldUpdater listenersUpdater, final AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean compareAndSetListeners(final CompletableChannel completableChannel, final Listener expected, final Listener update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(completableChannel, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(completableChannel) == expected);
        return false;
    }

    @Override
    public final boolean compareAndSetValue(final CompletableChannel completableChannel, final Object o, final Object o2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(completableChannel, o, o2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(completableChannel) == o);
        return false;
    }

    @Override
    public final boolean compareAndSetWaiters(final CompletableChannel completableChannel, final Waiter expected, final Waiter update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(completableChannel, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(completableChannel) == expected);
        return false;
    }

    @Override
    public final Listener getListeners(final CompletableChannel completableChannel) {
        // Afterwards the field holds Listener.TOMBSTONE, so a later compareAndSetListeners
        // succeeds only if it expects TOMBSTONE.
        return (Listener)this.listenersUpdater.getAndSet(completableChannel, Listener.TOMBSTONE);
    }

    @Override
    public final Waiter getWaiters(final CompletableChannel completableChannel) {
        return (Waiter)this.waitersUpdater.getAndSet(completableChannel, Waiter.TOMBSTONE);
    }

    @Override
    public final void setNext(final Waiter waiter, final Waiter next) {
        // Other threads are not guaranteed to see this write at once. A later volatile write or
        // compareAndSet on the same object publishes it.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(final Waiter waiter, final Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}

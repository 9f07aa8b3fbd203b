/*
 * ThreadAwareDispatcher bound to one fixed Thread, which ownerThread() always returns.
 */
package unnamed;

public final class ThreadDispatcher extends ThreadAwareDispatcher {
    public final Thread thread;

    public ThreadDispatcher(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread ownerThread() {
        return this.thread;
    }
}

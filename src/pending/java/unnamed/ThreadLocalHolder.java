/*
 * Gives each thread its own dispatch loop: it is created on first use and the same one is returned
 * afterwards.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal perThreadInstance = new ThreadLocal();

    public static DispatchLoop getCurrent() {
        ThreadLocal local = ThreadLocalHolder.perThreadInstance;
        DispatchLoop loop = (DispatchLoop) local.get();
        if (loop == null) {
            loop = new ThreadDispatcher(Thread.currentThread());
            local.set(loop);
        }
        return loop;
    }
}

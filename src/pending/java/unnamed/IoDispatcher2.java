/*
 * A dispatcher that reports itself as Dispatchers.IO and hands each task to enqueue on the shared
 * main scheduler, with the third flag set only for yields. A requested parallelism at or above the
 * unlimited bound reuses this dispatcher, or wraps it under the given name. Lower limits go to the
 * base class.
 */
package unnamed;

public final class IoDispatcher2 extends IoDispatcher {
    public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

    @Override
    public final void dispatch(CoroutineContextHolder coroutineContextHolder, Runnable runnable) {
        DispatcherMain.main.dispatcher.enqueue(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContextHolder coroutineContextHolder, Runnable runnable) {
        DispatcherMain.main.dispatcher.enqueue(runnable, true, true);
    }

    @Override
    public final IoDispatcher limitedParallelism(int i, String str) {
        ParallelismChecks.check(i);
        if (i >= DispatcherLimits.UNLIMITED) {
            // Without a name the same instance is returned. With a name it is wrapped, so the name
            // can be attached.
            return str != null ? new LimitedDispatcher(this, str) : this;
        }
        return super.limitedParallelism(i, str);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}

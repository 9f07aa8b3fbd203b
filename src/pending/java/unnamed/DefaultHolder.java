/*
 * Holds two shared static instances created when the class loads: a Scheduler, and a Dispatcher
 * built from NoValue.INSTANCE and 2.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final Scheduler scheduler = new Scheduler();
    public static final Dispatcher dispatcher = new Dispatcher(NoValue.INSTANCE, 2);

}

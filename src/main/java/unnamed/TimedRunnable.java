/*
 * Runnable base carrying a public, mutable time value and enabled flag, both set at construction.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {

    public long time;
    public boolean enabled;

    public TimedRunnable(long time, boolean enabled) {
        this.time = time;
        this.enabled = enabled;
    }
}

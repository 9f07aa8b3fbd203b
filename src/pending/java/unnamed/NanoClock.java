/*
 * Elapsed-time source whose zero point is the nanoTime read at class initialization, so
 * elapsedNanos measures from the first use of the class.
 */
package unnamed;

public abstract class NanoClock implements MonotonicClock {
    public static final int defaultValue;
    public static final long startNanos;

    static {
        defaultValue = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }

}

/*
 * Mutable holder for a count plus start, end and total nanosecond timings.
 */
package unnamed;

public final class TimingHolder extends IndexHolder2 {
    public int count;
    public long endNanos;
    public long startNanos;
    public long totalNanos;
}

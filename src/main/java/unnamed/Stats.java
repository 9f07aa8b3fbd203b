/*
 * Mutable holder for minimum, maximum and total time plus a sample count, all starting at zero.
 */
package unnamed;

public final class Stats {
    public long minTime;
    public long maxTime;
    public long totalTime;
    public int count;

    public Stats() {
    }
}

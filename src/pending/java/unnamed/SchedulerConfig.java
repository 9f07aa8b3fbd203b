/*
 * Holds a clock and a per-priority table and computes a retry delay that grows with the attempt
 * number, has a floor and is capped. Two configs are equal when both clock and table are equal.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final oe0 clock;
    public final HashMap values;

    public SchedulerConfig(oe0 clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    public final long computeDelay(ph3 priority, long elapsedDays, int attemptNumber) {
        // The given value minus clock.g() acts as a lower bound on the result.
        long clockDrift = elapsedDays - clock.g();

        // A priority that is missing from the map yields null, and the next line then throws
        // NullPointerException.
        lk initialBackoffData = (lk) values.get(priority);

        long initialBackoff = initialBackoffData.a;
        int attempt = attemptNumber - 1;
        long multiplier = initialBackoff > 1L ? initialBackoff : 2L;
        // On the first attempt, attempt is 0 and log(0) is negative infinity, so the factor is 1
        // and the period equals the initial value. With a = 30 and attempt number 2,
        // log(10000)/log(30) ≈ 2.71, giving 3 × 30 × 2.71 ≈ 243.
        double logMultiplier = Math.max(1.0D, Math.log(10_000.0D) / Math.log(multiplier * attempt));
        double periodDays = Math.pow(3.0D, attempt) * initialBackoff * logMultiplier;
        // The period is raised to at least the bound above and then capped at field b of the table
        // entry.
        return Math.min(Math.max((long) periodDays, clockDrift), initialBackoffData.b);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof SchedulerConfig) {
                SchedulerConfig that = (SchedulerConfig) other;
                if (this.clock.equals(that.clock) && this.values.equals(that.values)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return (this.clock.hashCode() ^ 1_000_003) * 1_000_003 ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }
}

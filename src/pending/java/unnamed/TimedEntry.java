/*
 * Entry of kind 3 whose identity, beyond the superclass fields, is its end time: timing.endNanos
 * when timing is set, otherwise timestamp.
 */
package unnamed;

import java.util.Objects;

public final class TimedEntry extends BaseEntry {
    public byte[] payload;
    public String label;
    public int count;
    public int flags;
    public long timestamp;

    public TimedEntry() {
        this.kind = 3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires an exact class match; payload, label, count and flags take no part in equality.
        if (other == null || TimedEntry.class != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        TimedEntry entry = (TimedEntry) other;
        TimingInfo info = this.timing;
        // For example, an entry with no timing and timestamp 100 equals one whose timing.endNanos
        // is 100, provided super.equals holds.
        long end = info != null ? info.endNanos : this.timestamp;
        TimingInfo info2 = entry.timing;
        if (end == (info2 != null ? info2.endNanos : entry.timestamp)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes name together with the same end time equals uses.
        Object[] values = new Object[2];
        values[0] = this.name;
        TimingInfo info = this.timing;
        values[1] = Long.valueOf(info != null ? info.endNanos : this.timestamp);
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}

/*
 * Wraps a raw nanosecond clock reading and orders marks by the duration between them. elapsedSince
 * and minus treat Long.MAX_VALUE and Long.MIN_VALUE as infinite readings, because only these make
 * (x - 1) | 1 equal Long.MAX_VALUE.
 */
package unnamed;

public final class ValueTimeMark implements Comparable {
    public final long reading;

    public ValueTimeMark(long value) {
        this.reading = value;
    }

    public static long elapsedSince(long startNanos) {
        long endNanos = NanoClock.now();

        // For x = Long.MAX_VALUE, x - 1 is MAX - 1 and setting the low bit restores MAX; for x =
        // Long.MIN_VALUE, x - 1 wraps to MAX. In both cases the result is the negated infinite
        // duration.
        if ((1L | startNanos - 1L) == Long.MAX_VALUE) { // infinite reading
            return DurationOps.negate(DurationUtils.toDuration(startNanos));
        }

        return DurationUtils.differenceNanos(endNanos, startNanos);
    }

    public static final long minus(long value, long other) {
        int state = NanoClock.state;
        // When other is infinite, an equal value gives zero and any other value gives the negated
        // infinite duration of other.
        if ((other - 1L | 1L) == Long.MAX_VALUE) {
            if (value == other) {
                DurationCompanion companion = DurationOps.COMPANION;
                return 0L;
            }
            return DurationOps.negate(DurationUtils.toDuration(other));
        }

        // A finite other with an infinite value gives the infinite duration of value itself.
        if ((1L | value - 1L) == Long.MAX_VALUE) {
            return DurationUtils.toDuration(value);
        }

        return DurationUtils.differenceNanos(value, other);
    }

    @Override
    public int compareTo(Object o) {
        ValueTimeMark other = (ValueTimeMark) o;
        // The sign of reading minus other.reading decides the order, so a later reading compares
        // greater.
        long diffNanos = minus(reading, other.reading);
        return DurationOps.compare(diffNanos, 0L);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ValueTimeMark) {
            // Compares raw readings, the same value hashCode uses.
            return reading == ((ValueTimeMark) o).reading;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(reading);
    }

    @Override
    public String toString() {
        return StringConcat.of("ValueTimeMark(reading=", reading, ')');
    }

}

/*
 * Distinguishes a lock-free segment from the SENTINEL marker by reference identity, and casts real
 * segments to CountedSegment.
 */
package unnamed;

public abstract class SegmentUtils {
    public static final CountedSegment asSegment(Object segment) {
        if (segment != LockFreeSegments.SENTINEL) {
            return (CountedSegment) segment;
        }
        // Passing the sentinel reports a failure; null is returned only if fail returns normally.
        IllegalStateReporter.fail("Does not contain segment");
        return null;
    }

    public static final boolean isSentinel(Object segment) {
        return segment == LockFreeSegments.SENTINEL;
    }
}

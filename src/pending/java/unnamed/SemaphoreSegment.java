/*
 * Subclass of CountedSegment holding an atomic slot array whose length is
 * SemaphoreConstants.segmentSize, the same value g reports.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends CountedSegment {
    public final   AtomicReferenceArray h;

    public SemaphoreSegment(long j2, SemaphoreSegment semaphoreSegment, int i2) {
        super(j2, semaphoreSegment, i2);
        this.h = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    }

    @Override
    public final int g() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void h(int i2, CoroutineContextHolder coroutineContext) {
        // Writes the CANCELLED marker into slot i2 before i() is called. i2 must be below
        // segmentSize, or set throws IndexOutOfBoundsException.
        this.h.set(i2, SemaphoreConstants.CANCELLED);
        i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}

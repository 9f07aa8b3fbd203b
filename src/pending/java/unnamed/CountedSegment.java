/*
 * Reference-counted segment whose packed int tracks cleaned slots and pointer holders. It counts
 * as finished when that int equals getSegmentSize(), meaning zero pointers and every slot cleaned,
 * and c() is non-null: incPointers refuses to revive it, while decPointers and d() report it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class CountedSegment extends uk0 implements x53 {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
    public static final long cleanedAndPointersOffset;
    public final long id;
    // Low 16 bits count cleaned slots, the bits above count pointers to this segment.
    private volatile int cleanedAndPointers$volatile;

    static {
        AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(CountedSegment.class, "cleanedAndPointers$volatile");
        cleanedAndPointersUpdater = updater;
        try {
            // The same field is reached both through the updater and through a raw Unsafe offset;
            // rethrow lets the checked NoSuchFieldException escape the static initializer
            // unchanged.
            cleanedAndPointersOffset = UnsafeHolder.unsafe.objectFieldOffset(CountedSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public CountedSegment(long id, CountedSegment previous, int pointers) {
        super(previous);
        this.id = id;
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public final boolean decPointers() {
        // Subtracting 65536 removes one pointer; e.g. size 32, one pointer and all 32 slots
        // cleaned give 65568 - 65536 = 32, so it returns true when c() is non-null.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getSegmentSize() && c() != null;
    }

    public abstract int getSegmentSize();

    @Override
    public final boolean d() {
        return UnsafeHolder.unsafe.getIntVolatile(this, cleanedAndPointersOffset) == getSegmentSize() && c() != null;
    }

    public abstract void onCancellation(int index, bo0 context);

    public final boolean incPointers() {
        Unsafe unsafe;
        long j;
        int intVolatile;
        // Compare-and-swap loop: it retries if another thread changed the count between the read
        // and the swap, and re-checks the finished state each time.
        do {
            unsafe = UnsafeHolder.unsafe;
            j = cleanedAndPointersOffset;
            intVolatile = unsafe.getIntVolatile(this, j);
            if (intVolatile == getSegmentSize() && c() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, j, intVolatile, 65536 + intVolatile));
        return true;
    }

    public final void onSlotCleaned() {
        // Equals the size only while no pointers remain, since each pointer adds 65536; the
        // cleaning that reaches it calls e().
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            e();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

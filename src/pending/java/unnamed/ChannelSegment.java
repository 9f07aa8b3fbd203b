/*
 * Holds one segment of a channel's cell buffer. Each slot i uses two entries of a single
 * AtomicReferenceArray: the element at index 2i and the cell state at 2i+1, so SEGMENT_SIZE slots
 * allocate twice that many entries. State changes go through casCell. When a waiter is cancelled,
 * onCancellation moves the slot to a resumed marker, clears its element and releases the slot; on
 * the receiver side it also passes the element to the channel's undelivered-element handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.jvm.functions.Function1;

public final class ChannelSegment extends CountedSegment {
    public final AtomicReferenceArray cells;
    public final ChannelImpl channel;

    public ChannelSegment(long j, ChannelSegment channelSegment, ChannelImpl channelImpl, int i) {
        super(j, channelSegment, i);
        this.channel = channelImpl;
        this.cells = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    /**
     * Returns false only after seeing a state different from obj; if the state still reads as obj
     * after a failed swap, it tries the swap again.
     */
    public final boolean casCell(int i, Object obj, Object obj2) {
        AtomicReferenceArray atomicReferenceArray = this.cells;
        do {
            if (atomicReferenceArray.compareAndSet((i * 2) + 1, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get((i * 2) + 1) == obj);
        return false;
    }

    public final Object getCell(int i) {
        return this.cells.get((i * 2) + 1);
    }

    /**
     * When z is true, tells the channel to release the waiter at the global cell index id ×
     * SEGMENT_SIZE + i, computed in long arithmetic; with a segment size of 32, segment 2 slot 5
     * gives 69. onSlotCleaned runs in either case.
     */
    public final void releaseCell(int i, boolean z) {
        if (z) {
            this.channel.releaseWaiter((this.id * (long) ChannelConstants.SEGMENT_SIZE) + i);
        }
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.cells.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.cells.set((i * 2) + 1, obj);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, CoroutineContextHolder coroutineContext) {
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        // Indices past the segment size refer to receivers.
        boolean z = i >= segmentSize;
        if (z) {
            i -= segmentSize;
        }
        int i2 = i;
        int i3 = i2 * 2;
        // The element is read before the state loop so that it can still be given to the
        // undelivered handler after setElement clears the slot.
        Object obj = this.cells.get(i3);
        ChannelSegment channelSegment = this;
        while (true) {
            Object cell = channelSegment.getCell(i2);
            if ((cell instanceof Dispatcher2) || (cell instanceof WaiterEventBundle)) {
                // A waiter cell is swapped for the resumed marker of its side; only senders
                // release the waiter through releaseCell, and if the swap loses, the loop reads
                // the cell again.
                if (channelSegment.casCell(i2, cell, z ? ChannelConstants.RESUMED_RCV : ChannelConstants.RESUMED_SND)) {
                    channelSegment.setElement(i2, null);
                    channelSegment.releaseCell(i2, !z);
                    if (z) {
                        Function1 function1 = this.channel.onUndeliveredElement;
                        if (function1 != null) {
                            UndeliveredElementKt.callUndeliveredHandler(function1, obj, coroutineContext);
                            return;
                        }
                        return;
                    }
                    return;
                }
            } else {
                // A cell that is already resumed is not released again; only its element is
                // cleared, and a receiver-side cancellation still reports that element.
                if (cell == ChannelConstants.RESUMED_RCV || cell == ChannelConstants.RESUMED_SND) {
                    channelSegment.setElement(i2, null);
                    if (z) {
                        Function1 function1 = this.channel.onUndeliveredElement;
                        if (function1 != null) {
                            UndeliveredElementKt.callUndeliveredHandler(function1, obj, coroutineContext);
                            return;
                        }
                    }
                    return;
                }
                // An interrupted marker makes the loop read the same cell again until it changes.
                if (cell == ChannelConstants.INTERRUPTED_RCV || cell == ChannelConstants.INTERRUPTED_SND) {
                    continue;
                }
                // Broken, closed and buffered cells are left untouched.
                if (cell == ChannelConstants.BROKEN || cell == ChannelConstants.CHAN_CLOSED || cell == ChannelConstants.IN_BUFFER) {
                    return;
                }
                // Any other state is reported as unexpected, with the cell's string form.
                IllegalStateReporter.report(HashHelper.concatToString(cell, "unexpected state: "));
                return;
            }
        }
    }
}

/*
 * Sets up, and later undoes, the thread-context elements of a coroutine context;
 * updateThreadContext2 and restoreThreadContext2 form a pair, and whatever update returns must be
 * handed to restore. With no elements, update returns the NO_THREAD_ELEMENTS marker, which restore
 * skips. Several elements are saved in a SlotTable, and a single element is handled directly as an
 * Entry2.
 */
package unnamed;

public abstract class ThreadContextKt {
    public static final DiskCacheKey NO_THREAD_ELEMENTS;
    public static final ThreadContextFunction countAll;
    public static final ThreadContextFunction findOne;
    public static final ThreadContextFunction updateState;

    static {
        NO_THREAD_ELEMENTS = new DiskCacheKey("NO_THREAD_ELEMENTS", 7);
        countAll = new ThreadContextFunction(10);
        findOne = new ThreadContextFunction(11);
        updateState = new ThreadContextFunction(12);
    }

    public static final void restoreThreadContext2(CoroutineContextHolder coroutineContextHolder, Object obj) {
        if (obj == NO_THREAD_ELEMENTS) {
            return;
        }
        if (obj instanceof SlotTable) {
            SlotTable slotTable = (SlotTable) obj;
            // Entries are restored from last to first, undoing them in the reverse of the order
            // they were set.
            for (int size = slotTable.entries.length - 1; -1 < size; size--) {
                slotTable.entries[size].restoreThreadContext(coroutineContextHolder, slotTable.values[size]);
            }
            return;
        }
        ((Entry2) coroutineContextHolder.fold(null, findOne)).restoreThreadContext(coroutineContextHolder, obj);
    }

    public static final Object updateThreadContext2(CoroutineContextHolder coroutineContextHolder, Object obj) {
        Integer zero = 0;
        // A null argument means the elements are first counted by folding the context, starting
        // from 0.
        if (obj == null) {
            obj = coroutineContextHolder.fold(zero, countAll);
        }
        Object obj2 = NO_THREAD_ELEMENTS;
        if (obj == zero) {
            return obj2;
        }
        if (obj instanceof Integer) {
            return coroutineContextHolder.fold(new SlotTable(((Number) obj).intValue(), coroutineContextHolder), updateState);
        }
        return ((Entry2) obj).updateThreadContext(coroutineContextHolder);
    }
}

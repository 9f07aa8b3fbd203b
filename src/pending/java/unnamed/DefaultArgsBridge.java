package unnamed;

public interface DefaultArgsBridge {
    // Fills in the arguments whose bits are set in mask, then calls fetchData
    static Object fetchDataWithDefaults(final DefaultArgsBridge defaultArgsBridge, final Object o, int start, int end, boolean flag, final SuspendContinuation continuation, final int mask) {
        if ((mask & 0x2) != 0x0) {
            start = 0;
        }
        // This check runs after the start default, so with both 0x2 and 0x4 set, end also becomes
        // 0.
        if ((mask & 0x4) != 0x0) {
            end = start;
        }
        if ((mask & 0x8) != 0x0) {
            flag = true;
        }
        // The bridge must be a ByteStringFactory or this cast throws.
        return ((ByteStringFactory)defaultArgsBridge).fetchData(o, start, end, flag, 0L, continuation);
    }
}

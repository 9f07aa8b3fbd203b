/*
 * Singleton two-argument factory: it takes a Number id and a previous az3, and returns a new az3
 * built from the id as a long, that previous segment and 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends fi1 implements Function2 {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, zy3.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted and narrowed with longValue.
        long jLongValue = ((Number) obj).longValue();
        az3 segment = (az3) obj2;
        int i = zy3.a;
        return new az3(jLongValue, segment, 0);
    }

    public SemaphoreSegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

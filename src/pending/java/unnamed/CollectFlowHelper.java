/*
 * Wraps the given function and flow in a ScopedChannelFlow, applies FlowMapper.buffer with 0, and
 * collects the result into UnitEmitter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class CollectFlowHelper {
    public static final Object collectSafely(kc1 flow, Function2 function2, an0 continuation) {
        int i2 = FlowSettings.defaultConcurrency;
        Object collect = FlowMapper.buffer(new ScopedChannelFlow(new SuspendCollectLambda(function2, (an0) null, 0), flow, EmptyContext2.INSTANCE, -2, 1), 0).collect(UnitEmitter.INSTANCE, continuation);
        go4 unit = go4.a;
        lo0 coroutineSingletons = lo0.COROUTINE_SUSPENDED;
        // Only the suspension marker is passed back unchanged; any other result is replaced by the
        // unit value.
        if (!(collect == coroutineSingletons)) {
            collect = unit;
        }
        return collect == coroutineSingletons ? collect : unit;
    }
}

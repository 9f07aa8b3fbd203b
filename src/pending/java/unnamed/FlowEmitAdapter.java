/*
 * Function3 wrapper that calls FlowCollector2.emit on its first argument, with the second as the
 * value and the third cast to SuspendContinuation; INSTANCE describes that emit method to its
 * ReferenceFunction base.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class FlowEmitAdapter extends ReferenceFunction implements Function3 {
    public static final FlowEmitAdapter INSTANCE = new FlowEmitAdapter(3, FlowCollector2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector2) collector).emit(value, (SuspendContinuation) continuation);
    }

    public FlowEmitAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

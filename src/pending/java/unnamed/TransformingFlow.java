/*
 * Flow that collects its upstream through a TransformingCollector built from this flow, a new
 * AdHolder and the downstream collector. The holder's marker is reset to NoValue on every
 * collection. collect returns the suspension marker if the upstream suspends, and go4.a otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransformingFlow implements kc1 {
    public final Function2 collector;
    public final Function1 transform;
    public final kc1 upstream;

    public TransformingFlow(kc1 flow, Function1 function1, Function2 function2) {
        this.upstream = flow;
        this.transform = function1;
        this.collector = function2;
    }

    @Override
    public final Object collect(lc1 flowCollector, an0 continuation) {
        AdHolder adHolder = new AdHolder(0);
        adHolder.marker = NoValue.INSTANCE;
        Object collect = this.upstream.collect(new TransformingCollector(this, adHolder, flowCollector), continuation);
        return collect == lo0.COROUTINE_SUSPENDED ? collect : go4.a;
    }
}

/*
 * Deferred action that, when invoked, wraps the stored SignalInput in a new SignalEvent, passes it
 * to the sink's handleEvent and returns Unit. Every kind value leads to that same call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final CameraViewModel2 sink;
    public final SignalInput item;

    public ActionInvoker(CameraViewModel2 sink, SignalInput item, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.sink.handleEvent(new SignalEvent(this.item));
                return Unit.INSTANCE;
            default:
                this.sink.handleEvent(new SignalEvent(this.item));
                return Unit.INSTANCE;
        }
    }
}

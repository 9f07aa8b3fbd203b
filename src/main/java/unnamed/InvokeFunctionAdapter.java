package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeFunctionAdapter implements Function0 {
    public final int variant;
    public final Function1 action;
    public final MediaItem2 item;

    public InvokeFunctionAdapter(Function1 function1, MediaItem2 mediaItem2, int i) {
        this.variant = i;
        this.action = function1;
        this.item = mediaItem2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants pass the item to action and return Unit.INSTANCE. The variant value has no effect
        // on behaviour.
        switch (this.variant) {
            case 0:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}

/*
 * A function reference whose invoke passes an undelivered element to the handler of the
 * ChannelImpl receiver, along with a coroutine context. The first argument is ignored. Kind 0
 * passes the element unchanged; any other kind first takes the value out of a ResultBox and boxes
 * it again.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ErrorHandlerReference extends ReflectiveFunctionReference implements Function3 {
    public final int kind;

    public ErrorHandlerReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2, 0);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                UndeliveredElementKt.callUndeliveredHandler(((ChannelImpl) this.receiver).handler, obj2, (CoroutineContextHolder) obj3);
                return Unit.INSTANCE;
            default:
                // The cast assumes the element is a ResultBox. Its stored value is boxed again
                // before it reaches the handler.
                UndeliveredElementKt.callUndeliveredHandler(((ChannelImpl) this.receiver).handler, ResultBox.box(((ResultBox) obj2).value), (CoroutineContextHolder) obj3);
                return Unit.INSTANCE;
        }
    }
}

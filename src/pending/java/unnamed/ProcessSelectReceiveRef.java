/*
 * Acts as a singleton three-argument function reference to processResultSelectReceive. It passes
 * the received value (the third argument) through unchanged, and throws the channel's receive
 * exception when that value is the closed marker. The second argument is ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.jvm.functions.Function3;

public final class ProcessSelectReceiveRef extends FunctionReferenceImpl implements Function3 {
    public static final ProcessSelectReceiveRef instance = new ProcessSelectReceiveRef(3, ChannelImpl.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChannelImpl channel = (ChannelImpl) obj;
        AtomicLongFieldUpdater updater = ChannelImpl.stateUpdater;
        // A null channel argument throws NullPointerException here.
        channel.getClass();
        if (obj3 != ChannelConstants.closedMarker) {
            return obj3;
        }
        // Throws the channel's exception without wrapping it or declaring it.
        throw sneakyThrow(channel.receiveException());
    }

    public ProcessSelectReceiveRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

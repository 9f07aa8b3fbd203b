/*
 * Ties the job's lifecycle to the channel: cancel closes or cancels the delegate, normal
 * completion closes it without a cause, and a failure is handed to the channel or else reported.
 * Send, receive, tryReceive, iteration and the send clause go straight to the delegate.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

// Coroutine that exposes a ChannelImpl by delegating every channel operation to it.
public final class JobHandle extends SupervisorBase implements SendReceiveChannel, ChannelOwner {
    public final ChannelImpl delegate;

    public JobHandle(CoroutineContextHolder coroutineContext, ChannelImpl delegate) {
        super(coroutineContext, true);
        this.delegate = delegate;
    }

    @Override
    public final Object receive(Continuation continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Repeated cancels after the first are no-ops.
        if (this.isCancelled()) {
            return;
        }
        // A null cause becomes a CancelledJobException carrying this job's cancellation message
        // and the job itself.
        this.cancelInternal(cause == null ? new CancelledJobException(this.cancellationMessage(), null, this) : cause);
    }

    @Override
    public final Object trySend(Object element) {
        return this.delegate.trySend(element);
    }

    @Override
    public final Object receiveCatching(CatchingContinuation continuation) {
        return ChannelImpl.receiveCatchingImpl(this.delegate, continuation);
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public final void onCancelled(Throwable cause, boolean cancelling) {
        // If the channel accepts the cause, nothing more is done; otherwise a failure that is not
        // a cancellation goes to UndeliveredElementHandler with the job's context, and a
        // cancellation is dropped.
        if (this.delegate.closeOrCancel(cause, false)) {
            return;
        }
        if (cancelling) {
            return;
        }
        UndeliveredElementHandler.handleException(this.context, cause);
    }

    @Override
    public final void onCompleted(Object value) {
        // The value is only type-checked.
        UnitValue unit = (UnitValue) value;
        // Normal completion closes the channel with a null cause.
        this.delegate.close(null);
    }

    @Override
    public final ChannelElementIterator iterator() {
        return new ChannelElementIterator(this.delegate);
    }

    // Installs the close handler once; if the channel is already closed, the handler runs immediately.
    public final void registerCloseHandler(CloseHandler handler) {
        ChannelImpl delegate = this.delegate;
        long offset = ChannelImpl.closeHandlerOffset;
        Unsafe unsafe;
        // Retries the null-to-handler swap only while the slot still reads null; any stored value
        // ends this loop.
        do {
            unsafe = UnsafeHolder.UNSAFE;
            if (unsafe.compareAndSwapObject(delegate, ChannelImpl.closeHandlerOffset, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(delegate, offset) == null);
        Object current;
        while (true) {
            current = UnsafeHolder.UNSAFE.getObjectVolatile(delegate, offset);
            MarkerSymbol closed = ChannelSymbols.CLOSE_HANDLER_CLOSED;
            // Any value other than the closed marker stops the loop and fails below.
            if (current != closed) {
                break;
            }
            MarkerSymbol invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED;
            Unsafe unsafe2;
            do {
                unsafe2 = UnsafeHolder.UNSAFE;
                // Swapping closed for invoked claims the single call, so the handler runs at most
                // once, with the channel's close cause; if the slot changed meanwhile, the outer
                // loop reads it again.
                if (unsafe2.compareAndSwapObject(delegate, ChannelImpl.closeHandlerOffset, closed, invoked)) {
                    handler.invoke(delegate.getCloseCause());
                    return;
                }
            } while (unsafe2.getObjectVolatile(delegate, offset) == closed);
        }
        // The invoked marker means an earlier handler already ran; any other value is a handler
        // still installed, named in the message.
        if (current == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
            StateChecks.fail("Another handler was already registered and successfully invoked");
            return;
        }
        StateChecks.fail(StringHelpers.concat(current, "Another handler is already registered: "));
    }

    @Override
    public final Object send(Continuation continuation, Object element) {
        return this.delegate.send(continuation, element);
    }

    @Override
    public final SettingsHolder getSendClause() {
        return this.delegate.getSendClause();
    }

    @Override
    public final boolean close(Throwable exception) {
        // Closing passes false, unlike cancelInternal, which passes true.
        return this.delegate.closeOrCancel(exception, false);
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The channel is cancelled before the job records its own cancellation.
        this.delegate.closeOrCancel(cause, true);
        this.cancelWithCause(cause);
    }
}

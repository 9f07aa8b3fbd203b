/*
 * Wraps a coroutine context and forwards lookups, folding, equality and hashing to it. plus and
 * minusKey build the new context from the delegate, then compare the element stored under
 * JobKey.KEY before and after. When the old element is a CancelableDispatch and the new context no
 * longer holds that same instance, its count is reset to 0. The result is then wrapped again, so
 * every derived context stays forwarded.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ForwardingCoroutineContext implements CoroutineContextHolder {
    public final CoroutineContextHolder delegate;

    @Override
    public final boolean equals(final Object other) {
        // Equality is decided by objectsEqual on the delegate and other as given; other is not
        // unwrapped first.
        return SafeComparisons.objectsEqual(this.delegate, other);
    }

    @Override
    public final Object fold(final Object initial, final Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final ComposeValue get(final ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final CoroutineContextHolder minusKey(final ContextKey key) {
        final CoroutineContextHolder minusKey = this.delegate.minusKey(key);
        final int marker = ConstantHolder.VALUE;
        final JobKey jobKey = JobKey.KEY;
        // The element is read through this wrapper, that is from the delegate before the change;
        // any element that is not an IoDispatcher counts as absent.
        final ComposeValue value = this.get(jobKey);
        IoDispatcher ioDispatcher;
        if (value instanceof IoDispatcher) {
            ioDispatcher = (IoDispatcher)value;
        }
        else {
            ioDispatcher = null;
        }
        final ComposeValue value2 = minusKey.get(jobKey);
        IoDispatcher ioDispatcher2;
        if (value2 instanceof IoDispatcher) {
            ioDispatcher2 = (IoDispatcher)value2;
        }
        else {
            ioDispatcher2 = null;
        }
        // Identity, not equals, decides replacement. Removing an unrelated key keeps the same
        // element and leaves count unchanged, while removing JobKey.KEY leaves null and resets it.
        if (ioDispatcher instanceof CancelableDispatch && ioDispatcher != ioDispatcher2) {
            ((CancelableDispatch)ioDispatcher).count = 0;
        }
        return new ForwardingCoroutineContext(minusKey);
    }

    @Override
    public final CoroutineContextHolder plus(final CoroutineContextHolder context) {
        final CoroutineContextHolder plus = this.delegate.plus(context);
        final int marker = ConstantHolder.VALUE;
        final JobKey jobKey = JobKey.KEY;
        final ComposeValue value = this.get(jobKey);
        IoDispatcher ioDispatcher;
        if (value instanceof IoDispatcher) {
            ioDispatcher = (IoDispatcher)value;
        }
        else {
            ioDispatcher = null;
        }
        final ComposeValue value2 = plus.get(jobKey);
        IoDispatcher ioDispatcher2;
        if (value2 instanceof IoDispatcher) {
            ioDispatcher2 = (IoDispatcher)value2;
        }
        else {
            ioDispatcher2 = null;
        }
        if (ioDispatcher instanceof CancelableDispatch && ioDispatcher != ioDispatcher2) {
            ((CancelableDispatch)ioDispatcher).count = 0;
        }
        return new ForwardingCoroutineContext(plus);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(" + "delegate=" + this.delegate + ')';
    }

    public ForwardingCoroutineContext(final CoroutineContextHolder delegate) {
        this.delegate = delegate;
    }
}

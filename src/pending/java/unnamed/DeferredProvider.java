/*
 * Lets a provider be handed out before its real source exists. bind fills in the delegate exactly
 * once and get forwards to it. StateChecks.fail is called on a second bind, or on get before any
 * bind.
 */
package unnamed;

public final class DeferredProvider implements Provider2 {
    public Provider2 delegate;

    public static void bind(Provider2 deferred, Provider2 provider) {
        // The cast means deferred must be a DeferredProvider; any other Provider2 throws
        // ClassCastException.
        DeferredProvider casted = (DeferredProvider) deferred;
        if (casted.delegate == null) {
            casted.delegate = provider;
            return;
        }
        StateChecks.fail();
    }

    @Override
    public final Object get() {
        ResolvedProvider delegate = this.delegate;
        if (delegate != null) {
            return delegate.get();
        }
        StateChecks.fail();
        return null;
    }
}

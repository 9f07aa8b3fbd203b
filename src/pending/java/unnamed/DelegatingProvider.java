/*
 * A ValueProvider2 whose get forwards to whichever provider is stored in the volatile delegate
 * field at the moment of the call.
 */
package unnamed;

public final class DelegatingProvider implements ValueProvider2 {
    public ExtractListener factory;
    public volatile ValueProvider2 delegate;

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}

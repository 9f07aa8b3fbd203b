/*
 * Wraps any Function0; invoke returns whatever the wrapped delegate's invoke returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionWrapper implements Function0 {

    public final Function0 delegate;

    public FunctionWrapper(Function0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        return this.delegate.invoke();
    }
}

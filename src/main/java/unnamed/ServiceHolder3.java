/*
 * Holds a reference to its parent component and a RetainedLifecycle provider wrapped in
 * DoubleCheck, so the lifecycle object is created at most once, on first access.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ServiceHolder3
implements ComponentMarker,
RetainedComponent,
ComponentEntryPoint {
    public final ParentComponent source;
    public final ServiceHolder3 self = this;
    public final Provider lazyValue;

    public ServiceHolder3(ParentComponent parentComponent) {
        this.source = parentComponent;
        this.lazyValue = DoubleCheck.provider(new RetainedLifecycle());
    }
}

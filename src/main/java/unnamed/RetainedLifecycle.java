package unnamed;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

/** Provides the lifecycle of the activity-retained component. */
public final class RetainedLifecycle implements Provider<RetainedLifecycleImpl> {
    @Override
    public RetainedLifecycleImpl get() {
        return new RetainedLifecycleImpl();
    }
}

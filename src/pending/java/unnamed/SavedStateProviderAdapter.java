/*
 * Adapts one of three kinds of owner to the saved-state provider interface. The mode picks the
 * static helper that builds the Bundle and the type that target is cast to.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int mode;
    public final Object target;

    public SavedStateProviderAdapter(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        final int mode = this.mode;
        final Object target = this.target;
        // Mode 0 casts target to ComponentActivity and mode 1 to SaveableStateRegistry; every
        // other mode falls through to SavedStateHandleImpl, so a mismatched target throws
        // ClassCastException.
        switch (mode) {
            case 0: {
                return ComponentActivity.f((ComponentActivity) target);
            }
            case 1: {
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) target);
            }
        }
        return SavedStateHandleImpl.a((SavedStateHandleImpl) target);
    }
}

package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Holds the creation extras of the retained component, and the saved state made from them. */
public final class ExtrasHolder {
    public final CreationExtras extras;
    private SavedStateHandle handle;

    public ExtrasHolder(CreationExtras extras) {
        this.extras = extras;
    }

    public SavedStateHandle handle() {
        if (handle == null) {
            handle = SavedStateHandleSupport.createSavedStateHandle(extras);
        }
        return handle;
    }
}

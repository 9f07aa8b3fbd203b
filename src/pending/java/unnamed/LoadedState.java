/*
 * ViewState for the loaded screen; it wraps one FrameState and compares by it.
 */
package unnamed;

public final class LoadedState implements ViewState {
    public final FrameState detail;

    public LoadedState(FrameState frameState) {
        this.detail = frameState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        // Equality.areEqual decides whether the two details match.
        if (!Equality.areEqual(this.detail, ((LoadedState) other).detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // detail must be non-null here, since its hashCode is called directly.
        return this.detail.hashCode();
    }

    @Override
    public String toString() {
        return "Loaded(detail=" + this.detail + ")";
    }
}

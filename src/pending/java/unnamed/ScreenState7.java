package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Form state. content and contact are MutableState holders that are shared by reference, so a copy
 * sees the same edits.
 */
public final class ScreenState7 {
    public final MutableState content;
    public final MutableState contact;
    public final State derivedState;
    public final boolean uploadLog;
    public final SubmitState submitState;

    public ScreenState7(MutableState content, MutableState contact, boolean uploadLog, SubmitState submitState) {
        this.content = content;
        this.contact = contact;
        this.uploadLog = uploadLog;
        this.submitState = submitState;
        // The derived state is built anew for each instance and is left out of equals, hashCode
        // and toString.
        this.derivedState = SnapshotStateKt.derivedStateOf(new DispatchFunction02(this, 7));
    }

    /**
     * Copy helper. Mask bit 4 keeps the old uploadLog, bit 8 keeps the old submitState, and
     * content and contact are always carried over. For example, mask 12 gives a copy equal to the
     * original.
     */
    public static ScreenState7 copy(ScreenState7 screenState, boolean uploadLog, SubmitState submitState, int mask) {
        MutableState content = screenState.content;
        MutableState contact = screenState.contact;
        if ((mask & 4) != 0) {
            uploadLog = screenState.uploadLog;
        }
        SubmitState newSubmitState = submitState;
        if ((mask & 8) != 0) {
            newSubmitState = screenState.submitState;
        }
        return new ScreenState7(content, contact, uploadLog, newSubmitState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenState7)) {
            return false;
        }
        ScreenState7 screenState = (ScreenState7) other;
        // Equality covers the four constructor values only. Two screens built around the same
        // state holders compare equal.
        if (!SafeComparisons.objectsEqual(this.content, screenState.content) || !SafeComparisons.objectsEqual(this.contact, screenState.contact) || this.uploadLog != screenState.uploadLog || !SafeComparisons.objectsEqual(this.submitState, screenState.submitState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.submitState.hashCode() + ComposeErrors.mixBoolean((this.contact.hashCode() + (this.content.hashCode() * 31)) * 31, 31, this.uploadLog);
    }

    @Override
    public final String toString() {
        return "Screen(content=" + this.content + ", contact=" + this.contact + ", uploadLog=" + this.uploadLog + ", submitState=" + this.submitState + ")";
    }
}

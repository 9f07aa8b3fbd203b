/*
 * Holds a screen's input: shared editable content and contact text, a log-upload choice and a
 * submit phase. It exposes submitEnabled as a derived state that recalculates from the current
 * content. A change to uploadLog or submitState means building a new instance through copy, which
 * reuses the same content and contact holders.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.mellarel.lumefilm.feature.settings.presentation.feedback.FeedbackViewModel.SubmitState;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ScreenState7 {
    public final MutableState<String> content;
    public final MutableState<String> contact;
    public final State submitEnabled;
    public final boolean uploadLog;
    public final SubmitState submitState;

    public ScreenState7(MutableState<String> content, MutableState<String> contact, boolean uploadLog, SubmitState submitState) {
        this.content = content;
        this.contact = contact;
        this.uploadLog = uploadLog;
        this.submitState = submitState;
        // derivedStateOf recalculates when a snapshot state read inside canSubmit changes. content
        // is such a state, but submitState is a plain final field, so a new phase only takes
        // effect in a new instance.
        this.submitEnabled = SnapshotStateKt.derivedStateOf(this::canSubmit);
    }

    /**
     * True only when the trimmed content is not blank and the submit state is idle or failed
     * (the rule of DispatchFunction02 kind 7).
     */
    private Boolean canSubmit() {
        String content = this.content.getValue();
        if (StringsKt.isBlank(StringsKt.trim((CharSequence) content).toString())) {
            return false;
        }
        return this.submitState == SubmitState.IDLE || this.submitState == SubmitState.ERROR;
    }

    public static ScreenState7 copy(ScreenState7 screenState, boolean uploadLog, SubmitState submitState, int mask) {
        // content and contact are always the same MutableState objects as the source's, so text
        // edits show up in both instances.
        MutableState<String> content = screenState.content;
        MutableState<String> contact = screenState.contact;
        // Bit 4 of mask keeps the original uploadLog and bit 8 keeps the original submitState. For
        // example, mask 12 keeps both, and the values passed in are ignored.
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
        // submitEnabled is left out of equality and hashing because it follows from content and
        // submitState.
        if (!Objects.equals(this.content, screenState.content) || !Objects.equals(this.contact, screenState.contact) || this.uploadLog != screenState.uploadLog || !Objects.equals(this.submitState, screenState.submitState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.submitState.hashCode() + (((((this.contact.hashCode() + (this.content.hashCode() * 31)) * 31) + Boolean.hashCode(this.uploadLog)) * 31));
    }

    @Override
    public final String toString() {
        return "Screen(content=" + this.content + ", contact=" + this.contact + ", uploadLog=" + this.uploadLog + ", submitState=" + this.submitState + ")";
    }
}

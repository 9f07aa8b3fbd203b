/*
 * Immutable value holding an optional FrameState, a FrameMenuState, four boolean flags and a list
 * of events, with value equality over all seven fields. copy$default builds an updated copy,
 * taking each field from an existing state or from its argument according to a bit mask.
 * isSelectedFrame combines the held frame with the menu state's selected id to decide whether that
 * frame is the selected, enabled one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FrameUiState {
   /**
    * May be null; hashCode and isSelectedFrame test for null explicitly.
    */
   public final FrameState frame;
   public final boolean showDoubleTapHint;
   public final FrameMenuState frames;
   public final boolean showTextEditor;
   public final boolean inputtingText;
   public final boolean saving;
   public final List events;

   public FrameUiState(FrameState frame, boolean showDoubleTapHint, FrameMenuState frames, boolean showTextEditor, boolean inputtingText, boolean saving, List events) {
      this.frame = frame;
      this.showDoubleTapHint = showDoubleTapHint;
      this.frames = frames;
      this.showTextEditor = showTextEditor;
      this.inputtingText = inputtingText;
      this.saving = saving;
      this.events = events;
   }

   // bits of mask select which values are taken from state
   public static FrameUiState copy$default(FrameUiState state, FrameState frame, boolean showDoubleTapHint, FrameMenuState frames, boolean showTextEditor, boolean inputtingText, boolean saving, ArrayList events, int mask) {
      // For example mask 126 sets every bit except 1, so every field is kept from state except
      // frame; mask 0 takes all seven values from the arguments.
      FrameState newFrame = (mask & 1) != 0 ? state.frame : frame;
      boolean newShowDoubleTapHint = (mask & 2) != 0 ? state.showDoubleTapHint : showDoubleTapHint;
      FrameMenuState newFrames = (mask & 4) != 0 ? state.frames : frames;
      boolean newShowTextEditor = (mask & 8) != 0 ? state.showTextEditor : showTextEditor;
      boolean newInputtingText = (mask & 16) != 0 ? state.inputtingText : inputtingText;
      boolean newSaving = (mask & 32) != 0 ? state.saving : saving;
      List newEvents = (mask & 64) != 0 ? state.events : events;
      // Dereferences state so a null state throws even when the mask takes nothing from it.
      state.getClass();
      return new FrameUiState(newFrame, newShowDoubleTapHint, newFrames, newShowTextEditor, newInputtingText, newSaving, newEvents);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof FrameUiState) {
            FrameUiState other = (FrameUiState) o;
            // frames is compared with its own equals, so it must not be null here, while frame and
            // events go through SafeComparisons.
            if (SafeComparisons.objectsEqual(this.frame, other.frame) && this.showDoubleTapHint == other.showDoubleTapHint && this.frames.equals(other.frames) && this.showTextEditor == other.showTextEditor && this.inputtingText == other.inputtingText && this.saving == other.saving && SafeComparisons.objectsEqual(this.events, other.events)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      FrameState frame = this.frame;
      // Folds the fields in declaration order with multiplier 31, using ComposeErrors.mixBoolean
      // for each flag; a null frame contributes 0.
      int hash = ComposeErrors.mixBoolean((frame == null ? 0 : frame.hashCode()) * 31, 31, this.showDoubleTapHint);
      int hash1 = ComposeErrors.mixBoolean(ComposeErrors.mixBoolean(ComposeErrors.mixBoolean((this.frames.hashCode() + hash) * 31, 31, this.showTextEditor), 31, this.inputtingText), 31, this.saving);
      return this.events.hashCode() + hash1;
   }

   public final boolean isSelectedFrame() {
      FrameState frame = this.frame;
      // The frame id is boxed to Long for the comparison with selectedId; a null frame always
      // yields false through the later frame check. E.g. id 5, selectedId 5 and enabled true give
      // true, while enabled false gives false.
      return SafeComparisons.objectsEqual(frame != null ? Long.valueOf(frame.id) : null, this.frames.selectedId) && frame != null && frame.enabled;
   }

   @Override
   public final String toString() {
      return "FrameUiState(frame=" + this.frame + ", showDoubleTapHint=" + this.showDoubleTapHint + ", frames=" + this.frames + ", showTextEditor=" + this.showTextEditor + ", inputtingText=" + this.inputtingText + ", saving=" + this.saving + ", events=" + this.events + ")";
   }
}

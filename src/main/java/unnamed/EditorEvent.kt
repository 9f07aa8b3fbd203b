package unnamed

/** An action of the editor's screen, taken by ImageUiState.onAction (ImageEditViewModel.onAction). */
interface EditorEvent

/** An adjustment panel action: pick an adjustment (ClickItem), move its slider (ChangeNormalizedIntensity). */
interface IntensityChange : EditorEvent

/** The adjustment slider was let go: the adjustments so far become one history step. */
data object FinishValueChange : IntensityChange

/** The levels toggle: the slider moves the white level when [inverted]. */
data class SetInverted(val inverted: Boolean) : IntensityChange

/** Steps through the edit history. */
sealed interface HistoryAction : EditorEvent

data object Undo : HistoryAction

data object Redo : HistoryAction

/** The screen has handled [event]; it leaves the state's events. */
data class ClearEvent(val event: Any) : EditorEvent

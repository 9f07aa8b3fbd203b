package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/**
 * The image editor's screen state, in the order ImageEditViewModel builds it. [onAction] takes the
 * screen's actions (ActionHandler kind 16); [events] are one-shot requests the screen handles and
 * then clears (unlock a locked item, open an image, a saved work...).
 */
data class ImageUiState(
    val onAction: (Any) -> Any? = {},
    // The app settings as the account repository held them at construction (pending: image-editor).
    val settings: Any? = null,
    val mode: MediaMode = MediaMode.Image,
    val bitmap: ImageBitmap? = null,
    val originalPreview: ImageBitmap? = null,
    val editState: EditState = EditState(),
    val appliedEdits: List<EditEntry> = emptyList(),
    val canUndo: Boolean = false,
    val canRedo: Boolean = false,
    val textItems: List<Any> = emptyList(),
    val selectedTool: EditorTool = EditorTool.Filter,
    val adjustmentPanel: AdjustmentPanelState? = null,
    val presetPanel: PresetPanelState? = null,
    val filterPanel: FilterPanelState? = null,
    val secondaryFilterPanel: FilterPanelState? = null,
    val textPanel: Any? = null,
    val referenceImageUri: String? = null,
    val selectedTextId: Long? = null,
    val textInputVisible: Boolean = false,
    val overlay: Any? = null,
    val canvasSize: CanvasSize = CanvasSize.Unspecified,
    val isSaving: Boolean = false,
    val events: List<Any> = emptyList(),
)

/** The kind of media being edited; save analytics logs "picture" or "live" by its ordinal. */
enum class MediaMode { Image, Live }

/** The size of the canvas text is laid out on; Unspecified until it is measured. */
data class CanvasSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val Unspecified = CanvasSize(-1, -1)
    }
}

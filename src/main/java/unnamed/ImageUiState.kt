package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/**
 * The image editor's screen state. It holds the picture being edited; its panels' fields
 * (tools, filter and preset panels, history, text) wait with them (pending: image-editor).
 */
data class ImageUiState(val bitmap: ImageBitmap? = null)

package unnamed

import androidx.compose.ui.graphics.Color

// Where tapping a home card leads, from the card's jumpType and jumpContent.
sealed interface EntryRedirection

// jumpType 1: the card does nothing when tapped.
data object NoRedirection : EntryRedirection

// jumpType 2.
data class LinkRedirection(val value: String) : EntryRedirection

// jumpType 3.
data class AlbumRedirection(val value: String) : EntryRedirection

// jumpType 4.
data class FolderRedirection(val value: String) : EntryRedirection

// jumpType 5: the card opens its preset detail on the given background colour (ARGB).
data class PresetRedirection(val color: Int, val value: String) : EntryRedirection

// One label of a home preset: its text and its colour (ARGB).
data class PresetOption(val label: String, val color: Int)

// The background colour as a Compose Color, boxed for Java callers of (Long, Color) -> Unit.
fun PresetRedirection.boxedColor(): Any = Color(color)

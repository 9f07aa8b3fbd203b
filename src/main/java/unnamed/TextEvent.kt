package unnamed

import androidx.compose.ui.graphics.Color

/** What the text panel (ImageTextComposables) sends to the editor. */
sealed interface TextEvent {
    /** Adds a text sticker. */
    data object Add : TextEvent
    data class SelectTab(val tab: MenuItemType) : TextEvent
    /** Ends text editing. */
    data object Confirm : TextEvent
    data object Back : TextEvent

    data class SelectColor(val color: Color) : TextEvent
    data object ColorScrolled : TextEvent
    data class ChangeAlpha(val alpha: Float) : TextEvent
    /** 0 left, 1 centre, 2 right. */
    data class ChangeAlignment(val alignment: Int) : TextEvent

    data object ClearFont : TextEvent
    data class SelectFontCategory(val category: FontCategory) : TextEvent
    data object FontCategoryScrolled : TextEvent
    data class SelectFont(val font: Any) : TextEvent
    data class FontItemAction(val context: ItemActionContext, val font: Any) : TextEvent

    data object ClearStyle : TextEvent
    data class SelectStyleCategory(val category: StyleCategory) : TextEvent
    data object StyleCategoryScrolled : TextEvent
    /** A style chosen for the selected text; defaultText is the text a new sticker starts with. */
    data class SelectStyle(val style: Any, val defaultText: String) : TextEvent
    data class StyleItemAction(val context: ItemActionContext, val style: Any) : TextEvent
    data object StyleItemScrolled : TextEvent
}

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.graphics.Color

/** The text panel's colour tab: preset and custom colours and a pending scroll. */
class ConfigSpec(
    val colorListState: LazyListState,
    val colors: List<Color>,
    val customColors: List<Color>,
    val scrollRequest: ColorScrollRequest?,
)

/** The text panel's font tab: categories, the selected category's fonts (null until loaded) and paging. */
class FontSpec(
    val categoryListState: LazyListState,
    val categories: List<FontCategory>,
    val selectedCategory: FontCategory?,
    val scrollToCategory: FontCategory?,
    val onLoadMoreCategories: () -> Unit,
    val itemGridState: LazyGridState,
    val items: List<Any>?,
    val onLoadMoreItems: () -> Unit,
    val onClearLongClick: (() -> Unit)?,
)

/** The text panel's style tab: categories, the selected category's styles (null until loaded) and paging. */
class ImageTextFontSpec(
    val categoryListState: LazyListState,
    val categories: List<StyleCategory>,
    val selectedCategory: StyleCategory?,
    val scrollToCategory: StyleCategory?,
    val onLoadMoreCategories: () -> Unit,
    val itemGridState: LazyGridState,
    val items: List<Any>?,
    val onLoadMoreItems: () -> Unit,
    val onClearLongClick: (() -> Unit)?,
    val scrollToItemId: Long?,
)

/** The text panel: the selected tab and each tab's content (null while not loaded). */
class ImageTextStyleSpec(
    val tab: MenuItemType,
    val fontOptions: ImageTextFontSpec?,
    val colorOptions: ConfigSpec?,
    val styleOptions: FontSpec?,
)

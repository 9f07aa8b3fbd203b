package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.mellarel.lumefilm.feature.image.data.ImageTextFontCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageTextFontData
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A catalogue category of text styles, as the text panel's style tab lists it. */
data class TextStyleCategory(val data: ImageTextStyleCategoryData) : StyleCategory {
    override fun getName(): String = data.categoryName
}

/** A catalogue category of fonts, as the text panel's font tab lists it. */
data class TextFontCategory(val data: ImageTextFontCategoryData) : FontCategory {
    override fun getName(): String = data.categoryName
}

/** The selected text sticker (ImageUiState.selectedTextId among textItems), or null. */
val ImageUiState.selectedText: ImageTextStickerEntity?
    get() = textItems.firstOrNull { (it as ImageTextStickerEntity).id == selectedTextId } as ImageTextStickerEntity?

/**
 * The editor's text tool (ImageEditViewModel.textEditor): the text stickers over the picture
 * ([ImageUiState.textItems], the selected one by [ImageUiState.selectedTextId]) and the text panel
 * ([ImageUiState.textPanel], an ImageTextStyleSpec) with the catalogue's styles and fonts
 * (ImageResourceRepository's paged sources). [onEvent] takes the panel's events; [onClose] leaves
 * the tool.
 */
class TextEditorController(
    val scope: CoroutineScope,
    val state: MutableStateFlow<ImageUiState>,
    val repository: ImageResourceRepository,
    val onClose: () -> Unit,
) {
    /** The selected text's style pack load; a newer style cancels it. */
    var styleJob: Job? = null
    /** The selected text's font choice; a newer font cancels it. */
    var fontJob: Job? = null
    private val recent = ArrayList<Color>()

    private var tab = MenuItemType.Style
    private val styleCategoryList = LazyListState()
    private val styleGrid = LazyGridState()
    private val fontCategoryList = LazyListState()
    private val fontGrid = LazyGridState()
    private val colorList = LazyListState()
    private var styleCategories: List<TextStyleCategory> = emptyList()
    private var styleCategory: TextStyleCategory? = null
    private var styles: List<Any>? = null
    private var fontCategories: List<TextFontCategory>? = null
    private var fontCategory: TextFontCategory? = null
    private var fonts: List<Any>? = null
    private var styleCategorySource: PagedSource<*>? = null
    private var styleSource: PagedSource<*>? = null
    private var fontCategorySource: PagedSource<*>? = null
    private var fontSource: PagedSource<*>? = null
    private var styleListJob: Job? = null
    private var fontListJob: Job? = null

    fun currentState(): ImageUiState = state.value

    /** The custom colours chosen last, newest first (at most ten). */
    fun recentColors(): MutableList<Color> = recent

    /** Opens the panel on the style tab; the style categories load once, the first one selected. */
    fun onPanelOpened() {
        tab = MenuItemType.Style
        publish()
        if (styleCategorySource != null) return
        val source = repository.textStyleCategorySource(scope)
        styleCategorySource = source
        scope.launch {
            source.flow.collect { list ->
                styleCategories = list.map(::TextStyleCategory)
                publish()
                if (styleCategory == null && styleCategories.isNotEmpty()) selectStyleCategory(styleCategories[0])
            }
        }
    }

    /** Shows a tab; the font tab loads its categories the first time, the first one selected. */
    fun selectTab(tab: MenuItemType) {
        this.tab = tab
        publish()
        if (tab != MenuItemType.Font || fontCategorySource != null) return
        val source = repository.textFontCategorySource(scope)
        fontCategorySource = source
        fontCategories = emptyList()
        scope.launch {
            source.flow.collect { list ->
                fontCategories = list.map(::TextFontCategory)
                publish()
                val first = fontCategories?.firstOrNull()
                if (fontCategory == null && first != null) selectFontCategory(first)
            }
        }
    }

    fun selectStyleCategory(category: StyleCategory) {
        if (category == styleCategory || category !is TextStyleCategory) return
        styleListJob?.cancel()
        styleCategory = category
        styles = null
        val source = repository.textStyleSource(scope, category.data.categoryId)
        styleSource = source
        publish()
        styleListJob = scope.launch {
            source.flow.collect { list ->
                styles = list.map { it.toTextStyle() }
                publish()
            }
        }
    }

    fun selectFontCategory(category: FontCategory) {
        if (category == fontCategory || category !is TextFontCategory) return
        fontListJob?.cancel()
        fontCategory = category
        fonts = null
        val source = repository.textFontSource(scope, category.data.categoryId)
        fontSource = source
        publish()
        fontListJob = scope.launch {
            source.flow.collect { list ->
                fonts = list
                publish()
            }
        }
    }

    /** Adds a text sticker in the middle of the picture (no text yet: the panel's default shows) and selects it. */
    fun addText() {
        val text = ImageTextStickerEntity()
        state.update { it.copy(textItems = it.textItems + text, selectedTextId = text.id) }
    }

    /** Replaces the selected text by [update]'s copy; nothing happens with no selected text. */
    fun updateSelectedText(update: (ImageTextStickerEntity) -> ImageTextStickerEntity) {
        state.update { value ->
            val selected = value.selectedText ?: return@update value
            value.copy(textItems = value.textItems.map { if (it === selected) update(selected) else it })
        }
    }

    /**
     * Gives the selected text (a new one when none is selected) a catalogue style: a locked style
     * asks to unlock it instead. Once the style's pack is loaded (ImageTextStyleLoader's TextStyle)
     * it becomes the text's style, drawn with its picture, outline and shadow, and its font
     * becomes the text's font; its default words, colour and alignment replace the text's where the
     * pack gives them. A pack that fails to load leaves the text as it is.
     */
    fun selectStyle(entry: GridEntry) {
        if (entry.access is LockedAccess) {
            state.update { it.copy(events = it.events + UnlockRequestEvent(entry)) }
            return
        }
        if (currentState().selectedText == null) addText()
        val id = currentState().selectedTextId
        styleJob?.cancel()
        styleJob = scope.launch {
            val result = ImageTextStyleLoader(entry.id, entry.localId, repository, entry.url).invoke(this)
            val style = (result as? Success)?.value as? LabelStyle ?: return@launch
            if (currentState().selectedTextId != id) return@launch
            updateSelectedText { text ->
                copy(
                    text,
                    words = style.defaultText ?: text.text,
                    color = style.fontColor ?: text.color,
                    alignment = style.align ?: text.alignment,
                    style = style,
                    font = style.fontFamily,
                    clearFont = style.fontFamily == null,
                )
            }
        }
    }

    /**
     * Gives the selected text a catalogue font (a locked one asks to unlock it instead); once the
     * font's file is fetched from its pack, as a style's font is, the text is drawn in it.
     */
    fun selectFont(font: ImageTextFontData) {
        if (font.isUnlock != 1) {
            state.update { it.copy(events = it.events + UnlockRequestEvent(font)) }
            return
        }
        fontJob?.cancel()
        updateSelectedText { copy(it, font = ColorIdHolder(font.fontId, null)) }
        val id = currentState().selectedTextId
        fontJob = scope.launch {
            val result = withContext(repository.dispatcher) { repository.downloadFont("", font.fontId) }
            val file = (result as? Success)?.value as? ColorIdHolder ?: return@launch
            if (currentState().selectedTextId != id) return@launch
            updateSelectedText { copy(it, font = file) }
        }
    }

    /** A copy of the selected text, a little lower right, becomes the selected one. */
    fun duplicateSelected() {
        val selected = currentState().selectedText ?: return
        // Offset the copy slightly so it does not cover the original
        val duplicate = copy(selected, id = System.currentTimeMillis(), centerX = selected.centerX + 0.05f, centerY = selected.centerY + 0.05f)
        state.update { value -> value.copy(textItems = value.textItems + duplicate, selectedTextId = duplicate.id) }
    }

    /** A tap on a sticker selects it; a tap on the selected one opens its words' input. */
    fun select(id: Long) {
        state.update { value -> if (value.selectedTextId == id) value.copy(textInputVisible = true) else value.copy(selectedTextId = id) }
    }

    /** The input's words become the selected text's; the input closes when [done]. */
    fun setWords(words: String, done: Boolean) {
        updateSelectedText { copy(it, words = words) }
        if (done) state.update { it.copy(textInputVisible = false) }
    }

    fun removeText(id: Long) {
        state.update { value ->
            value.copy(
                textItems = value.textItems.filter { (it as ImageTextStickerEntity).id != id },
                selectedTextId = value.selectedTextId.takeUnless { it == id },
            )
        }
    }

    /** The text panel's events (ImageTextComposables' text). */
    fun onEvent(event: TextEvent) {
        when (event) {
            TextEvent.Add -> addText()
            is TextEvent.SelectTab -> selectTab(event.tab)
            TextEvent.Confirm, TextEvent.Back -> {
                state.update { it.copy(selectedTextId = null, textInputVisible = false) }
                onClose()
            }
            is TextEvent.SelectColor -> {
                val argb = event.color.toArgb()
                val selected = currentState().selectedText
                if (selected != null && argb != selected.color) updateSelectedText { copy(it, color = argb) }
                // A colour outside the presets is a custom one: it goes to the front of the recent ones.
                if (event.color !in PRESET_COLORS) {
                    recent.remove(event.color)
                    // Keep at most ten recent colors
                    if (recent.size >= 10) recent.removeAt(recent.lastIndex)
                    recent.add(0, event.color)
                    publish()
                }
            }
            is TextEvent.ChangeAlpha -> updateSelectedText { copy(it, alpha = event.alpha) }
            is TextEvent.ChangeAlignment -> {
                val selected = currentState().selectedText
                if (selected != null && event.alignment != selected.alignment) updateSelectedText { copy(it, alignment = event.alignment) }
            }
            TextEvent.ClearFont -> {
                fontJob?.cancel()
                updateSelectedText { copy(it, font = null, clearFont = true) }
            }
            is TextEvent.SelectFontCategory -> selectFontCategory(event.category)
            is TextEvent.SelectFont -> (event.font as? ImageTextFontData)?.let(::selectFont)
            TextEvent.ClearStyle -> {
                styleJob?.cancel()
                updateSelectedText { copy(it, style = null, clearStyle = true) }
            }
            is TextEvent.SelectStyleCategory -> selectStyleCategory(event.category)
            is TextEvent.SelectStyle -> (event.style as? GridEntry)?.let(::selectStyle)
            // Scrolls and long presses (favourites) change nothing here.
            TextEvent.ColorScrolled, TextEvent.FontCategoryScrolled, TextEvent.StyleCategoryScrolled,
            TextEvent.StyleItemScrolled, is TextEvent.FontItemAction, is TextEvent.StyleItemAction -> {}
        }
    }

    /** Puts the panel's current content in the state. */
    private fun publish() {
        val styleOptions = ImageTextFontSpec(
            styleCategoryList, styleCategories, styleCategory, null, { styleCategorySource?.items?.invoke() },
            styleGrid, styles, { styleSource?.items?.invoke() }, null, null,
        )
        val fontOptions = fontCategories?.let {
            FontSpec(fontCategoryList, it, fontCategory, null, { fontCategorySource?.items?.invoke() }, fontGrid, fonts, { fontSource?.items?.invoke() }, null)
        }
        val colors = ConfigSpec(colorList, PRESET_COLORS, recent.toList(), null)
        state.update { it.copy(textPanel = ImageTextStyleSpec(tab, styleOptions, colors, fontOptions)) }
    }

    private fun copy(
        text: ImageTextStickerEntity,
        id: Long = text.id,
        words: String? = text.text,
        color: Int = text.color,
        alpha: Float = text.alpha,
        alignment: Int = text.alignment,
        centerX: Float = text.centerX,
        centerY: Float = text.centerY,
        style: LabelStyle? = null,
        clearStyle: Boolean = false,
        font: ColorIdHolder? = null,
        clearFont: Boolean = false,
    ): ImageTextStickerEntity = ImageTextStickerEntity(
        id, words, color, alpha, alignment, text.rotation, text.scale, text.width, text.aspectRatio, centerX, centerY,
        if (clearStyle) null else style ?: text.style, if (clearFont) null else font ?: text.font, text.wrapWidth,
    )

    companion object {
        /** The colour tab's preset colours. */
        val PRESET_COLORS: List<Color> = listOf(
            Color.White, Color.Black, Color(0xFFFF3B30), Color(0xFFFF9500), Color(0xFFFFCC00),
            Color(0xFF34C759), Color(0xFF007AFF), Color(0xFF5856D6), Color(0xFFFF2D55),
        )
    }
}

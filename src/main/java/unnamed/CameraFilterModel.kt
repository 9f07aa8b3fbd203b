package unnamed

/** An item of the camera's filter menu (ImageFilterItem2 for a filter of the catalogue). */
interface FavoriteEvent {
    fun isSelected(): Boolean

    fun getLabel(): String

    // How the item is unlocked: EditMenuType is free to use, the other kinds are locked.
    fun getIcon(): FilterIcon

    // What applying the item selects (Selection2 for a filter).
    fun toEffect(): FilterEffect

    fun getName(): String
}

/** What the filter menu has applied to the camera (ImageFilterState2.selectedItem). */
interface FilterEffect

/** A category of the filter menu (ImageFilterState2.categories, selectedCategory). */
interface FilterMenuState {
    val name: String
}

/** One filter category of the catalogue, by the backend's categoryId. */
data class GroupPresetSource(val groupId: Long) : FilterMenuState {
    override var name: String = ""
        private set

    constructor(groupId: Long, name: String) : this(groupId) {
        this.name = name
    }
}

/** The screen's event that asks for a locked item's unlock ([menu] is a SignalHolder). */
data class SignalInputEvent(val menu: Any)

/** A locked item of the filter menu. */
data class SignalHolder(val event: FavoriteEvent)

/** What the filter menu asks of the camera (CameraViewModel2.handleFilterEvent). */
sealed interface FilterEvent : CameraEvent

data object ResetEffects : FilterEvent

data class SelectPresetSource(val source: FilterMenuState) : FilterEvent

data object ClearFocusedSource : FilterEvent

data class SelectFilterItem(val item: FavoriteEvent) : FilterEvent

data object UnlockCurrentItem : FilterEvent

data object ClearSelectedFilter : FilterEvent

data class SwipeFilter(val offset: Int) : FilterEvent

/** An action on an item of the filter menu (ChangeFavorite: its favourite is toggled). */
interface FilterItemAction : FilterEvent

/** The favourites' tabs were tapped while [item] is shown. */
data class SwitchFavorite(val item: MenuItem) : FilterEvent

/** The camera's filter menu, held in ScreenState2.filterPanel. */
val ScreenState2.imageFilter: ImageFilterState2? get() = filterPanel as ImageFilterState2?

/** ImageFilterState2.copy with named arguments: each one left out keeps its current value. */
fun ImageFilterState2.copy(
    categories: List<*> = this.categories,
    selectedCategory: FilterMenuState? = this.selectedCategory,
    scrollToCategory: FilterMenuState? = this.scrollToCategory,
    items: List<*>? = this.items,
    loadMoreItems: Function0<*> = this.loadMoreItems,
    scrollToItem: FilterEffect? = this.scrollToItem,
    selectedItem: FilterEffect? = this.selectedItem,
    selectedItemName: String? = this.selectedItemName,
): ImageFilterState2 = ImageFilterState2(
    categoryState, categories, this.loadMoreCategories, selectedCategory, scrollToCategory, listState, items,
    loadMoreItems, refresh, scrollToItem, selectedItem, selectedItemName
)

// The filter menu's favourites (the favourite filters and the favourite presets, one tab each),
// after the presets; MenuFavorite and MenuPreset, the colour transfer's and the custom presets'
// categories, wait with the colour transfer and the user configs.
sealed interface MenuItem : FilterMenuState

data object FilterFavoriteItem : MenuItem {
    override val name = ""
}

data object PresetFavoriteItem : MenuItem {
    override val name = ""
}

data object MenuFavorite : FilterMenuState {
    override val name = ""
}

data object MenuPreset : FilterMenuState {
    override val name = ""
}

package unnamed

/** A filter category of the panel: the favourites, the user's imported filters, or a catalogue one. */
sealed interface FilterCategory

data object FavoritesFilterCategory : FilterCategory

data object LocalFilterCategory : FilterCategory

data class RemoteFilterCategory(val id: Long, val name: String) : FilterCategory

/** The filter chosen in the panel: a catalogue filter by id and category, or an imported one. */
sealed interface FilterSelection

data class FilterIdSelection(val id: Long, val groupId: Long) : FilterSelection

/** An item of the filter list: a catalogue filter or the import button. */
sealed interface FilterItem {
    fun toSelection(): FilterSelection
}

data class FilterEntityItem(val entity: ImageFilterEntity) : FilterItem {
    override fun toSelection(): FilterSelection = FilterIdSelection(entity.id, entity.categoryId)
}

/** What the filter panel asks of the view model. */
sealed interface FilterAction

data object ResetFilterEdits : FilterAction

data class SelectFilterCategory(val category: FilterCategory) : FilterAction

data object CollapseFilterCategory : FilterAction

data class ClickFilterItem(val item: FilterItem) : FilterAction

/** A long press on a filter: its favourite is turned on or off (PairTask 28). */
data class LongClickFilterItem(val item: FilterItem) : FilterAction

data class ChangeFilterIntensity(val value: Float) : FilterAction

data object ClearLoadingFilter : FilterAction

data object CommitFilterEdit : FilterAction

data object ClearReferenceImage : FilterAction

data class SelectFilterTab(val tab: Int) : FilterAction

/** The filter's adjust view: open/close it, move the filter's offset, reset it. */
sealed interface FilterAdjustAction : FilterAction

data class SetFilterAdjusting(val enabled: Boolean) : FilterAdjustAction

data class MoveFilterOffset(val x: Float, val y: Float) : FilterAdjustAction

data object ResetFilterAdjustments : FilterAdjustAction

/** Asks the screen to unlock [target] (Pro, or sign-in first). */
data class UnlockRequestEvent(val target: Any)

/** A locked catalogue filter to unlock. */
data class LockedFilterTarget(val entity: ImageFilterEntity)

/** Asks the screen to open the image tool on [path]. */
data class OpenImageEvent(val path: String)

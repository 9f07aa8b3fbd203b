package unnamed

/** What the editor's tool panels (HSL) send to the editor. */
interface EditAction {
    /** The panel's adjustments replace the editor's HSL state. */
    data class SetFilterState(val filterState: FilterState2?) : EditAction

    /** Leaves the panel. */
    data object Back : EditAction

    /** A picked colour changed the preview. */
    data object OnPreviewChange : EditAction

    /** A Pro-only tool was asked for while unpaid: the editor opens the Pro page. */
    data object ShowPaywall : EditAction
}

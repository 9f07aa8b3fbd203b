package unnamed

/**
 * One state of the edits, as history keeps it: the applied filter with its intensity and offset,
 * a reference image's colours, the adjustments (the live list is the view model's shared
 * SnapshotStateList; snapshots copy it), HSL and text items.
 */
data class EditState(
    val filter: EditFilter? = null,
    val filterIntensity: Float = 1.0f,
    val filterOffsetX: Float = 0.0f,
    val filterOffsetY: Float = 0.0f,
    val referenceColor: ReferenceColor? = null,
    val adjustments: List<Adjustment> = emptyList(),
    // The HSL panel's values (a FilterState2), null when no HSL is set.
    val hsl: Any? = null,
    val textItems: List<Any> = emptyList(),
) {
    /** A palette filter: a reference image's colours stand in place of a catalogue filter. */
    fun usesPalette(): Boolean = filter == null && referenceColor != null
}

/**
 * The catalogue filter applied to the picture: its id, category ([groupId]), name, the intensity
 * it starts at and its offset defaults (null when it has nothing to adjust); a preset's pack gives
 * its filter's effects too ([filterEffect], which the camera's preview draws).
 */
data class EditFilter(
    val id: Long,
    val groupId: Long,
    val name: String,
    val defaultIntensity: Float = 1.0f,
    val defaults: FilterDefaults? = null,
    val filterEffect: List<FilterConfig> = emptyList(),
)

/** The offset a filter starts at. */
data class FilterDefaults(val offsetX: Float, val offsetY: Float)

/**
 * A reference image's colours (its LAB statistics: mean and deviation of L, a and b in turn) and
 * how strongly its colour (tab 0) and light (tab 1) apply; as a render's filter, the colour transfer.
 */
data class ReferenceColor(
    val palette: List<Float>,
    val colorWeight: Float = 0.5f,
    val lightWeight: Float = 0.8f,
    val colorLevel: Float = 0.5f,
    val lightLevel: Float = 0.8f,
) : FilterConfig

/** The chips of the edits applied so far (filter, each adjustment, HSL). */
sealed interface EditEntry

data object FilterEditEntry : EditEntry

data class AdjustmentEditEntry(val adjustment: Adjustment) : EditEntry

data object HslEditEntry : EditEntry

package unnamed

/**
 * A text style as the text panel's grid lists it (ImageTextStyleData.toTextStyle): its catalogue
 * id, the row's local id, the preview and pack urls, whether it is a favourite, and how it is
 * unlocked.
 */
data class GridEntry(
    val id: Long,
    val localId: Long,
    val preview: String,
    val url: String,
    val selected: Boolean,
    val access: FilterIcon,
)

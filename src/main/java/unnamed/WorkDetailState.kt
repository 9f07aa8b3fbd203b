package unnamed

/**
 * The works the detail pages through, newest first; null until they are loaded.
 */
data class WorkDetailState(val item: List<Work>?)

package unnamed

/**
 * A saved work as the Mine tab and the work detail show it, built by WorkData.toModel. path is the
 * file that is shown, saved and shared.
 */
sealed interface Work {
    val id: Long
    val createdAt: Long
    val path: String
}

/**
 * An edited image: the original next to the result (type 0).
 */
data class ComposableContent(
    override val id: Long,
    val originalPath: String,
    override val path: String,
    override val createdAt: Long,
) : Work

/**
 * A live photo work, whose path is the clip and whose cover is taken at coverAtMilli.
 */
sealed interface LivePhotoWork : Work {
    val coverAtMilli: Long
}

/**
 * Live photo work of type 3.
 */
data class WorkInfo(
    override val id: Long,
    override val coverAtMilli: Long,
    override val createdAt: Long,
    override val path: String,
) : LivePhotoWork

/**
 * Live photo work of type 4.
 */
data class WorkTimeInfo(
    override val id: Long,
    override val coverAtMilli: Long,
    override val createdAt: Long,
    override val path: String,
) : LivePhotoWork

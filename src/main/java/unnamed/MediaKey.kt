package unnamed

/** Identifies one MediaStore item version: its id, modification time and length (a table key). */
data class MediaKey(
    @JvmField val id: Long,
    @JvmField val dateModified: Long,
    @JvmField val length: Long,
)

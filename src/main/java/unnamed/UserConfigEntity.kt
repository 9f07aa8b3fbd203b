package unnamed

/** A row of table UserConfig: a saved custom preset; detail is its settings as JSON text. */
data class UserConfigEntity(
    @JvmField val name: String,
    @JvmField val previewImageName: String?,
    @JvmField val id: Long,
    @JvmField val detail: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
)

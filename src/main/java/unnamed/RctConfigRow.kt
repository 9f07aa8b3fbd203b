package unnamed

/** A row of table UserRctConfig: a saved reference-colour-transfer config (filter as JSON text). */
data class RctConfigRow(
    @JvmField val previewImageName: String?,
    @JvmField val filter: String,
    @JvmField val id: Long,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
)

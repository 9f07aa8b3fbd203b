package unnamed

/** A row of table UserFilterConfig: the user's intensity and palette choices for one filter. */
data class UserFilterConfigEntity(
    @JvmField val filterId: Long,
    @JvmField val filterIntensityMultiplier: Float?,
    @JvmField val paletteSaturation: Float?,
    @JvmField val paletteBrightness: Float?,
)
